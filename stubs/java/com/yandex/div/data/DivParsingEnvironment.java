// Stand-in for DivKit (not served): the template parser DivTemplateFactory calls; it keeps the json as the template.
package com.yandex.div.data;

import com.yandex.div.json.ParsingEnvironment;

import org.json.JSONObject;

public final class DivParsingEnvironment {
    public static Object a(ParsingEnvironment environment, boolean topLevel, JSONObject json) {
        return json;
    }
}
