// Stand-in for DivKit (not served): the parsing environment.
package com.yandex.div.json;

public interface ParsingEnvironment {
}
