// Stand-in for the Varioqub AppMetrica adapter (not served): the adapter type that e.a() picks.
package com.yandex.varioqub.appmetricaadapter.impl;

public abstract class d {
}
