// Stand-in for the Varioqub AppMetrica adapter (not served): the class whose loader e.a() asks.
package com.yandex.varioqub.appmetricaadapter.impl;

public final class j_2 {
}
