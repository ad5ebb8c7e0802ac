// Stand-in for DivKit (not served): the template parsing environment and its template factory.
package com.yandex.div.json;

import org.json.JSONObject;

public interface TemplateParsingEnvironment extends ParsingEnvironment {
    interface TemplateFactory {
        Object create(ParsingEnvironment environment, boolean topLevel, JSONObject json);
    }
}
