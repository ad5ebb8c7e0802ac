// Stand-in for the Varioqub AppMetrica adapter (not served): the adapter used with AppMetrica.
package com.yandex.varioqub.appmetricaadapter.impl;

public final class c extends d {
}
