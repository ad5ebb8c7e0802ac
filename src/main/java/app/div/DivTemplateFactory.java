/*
 * Template factory for div parsing that passes the environment, top-level flag and JSON straight
 * to DivParsingEnvironment.a and returns its result.
 */
package app.div;

import com.yandex.div.data.DivParsingEnvironment;
import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.TemplateParsingEnvironment;

import org.json.JSONObject;

public final class DivTemplateFactory implements TemplateParsingEnvironment.TemplateFactory {
    public DivTemplateFactory() {
    }

    /**
     * The int argument is ignored; both constructors build the same stateless factory.
     */
    public DivTemplateFactory(int i) {
    }

    @Override
    public final Object create(final ParsingEnvironment environment, final boolean topLevel, final JSONObject json) {
        return DivParsingEnvironment.a(environment, topLevel, json);
    }
}
