// Stand-in for the Varioqub AppMetrica adapter (not served): the adapter used with no metrica library.
package com.yandex.varioqub.appmetricaadapter.impl;

public final class f_2 extends d {
}
