// Stand-in for the Varioqub AppMetrica adapter (not served): the adapter used with YandexMetrica.
package com.yandex.varioqub.appmetricaadapter.impl;

public final class i_2 extends d {
}
