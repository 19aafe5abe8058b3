// Thin class under an invented name: pso-diffx 1.1.1's SAXLoader (org.pageseeder.diffx.load) as
// app.core.ActionContinuation case 10 uses it: saxDriver = the static XML reader class
// (setXMLReaderClass), config = setConfig, parse(String) = load(String), its LoadingException handed on as
// errors.ParseException.
package parser;

import config.ParserConfig;
import dom.ParsedDocument;
import errors.ParseException;
import org.pageseeder.diffx.api.LoadingException;
import org.pageseeder.diffx.load.SAXLoader;

public final class Parser {
    public static String saxDriver;
    public ParserConfig config;

    public ParsedDocument parse(String xml) throws ParseException {
        if (saxDriver != null) {
            SAXLoader.setXMLReaderClass(saxDriver);
        }
        SAXLoader loader = new SAXLoader();
        if (config != null) {
            loader.setConfig(config.config);
        }
        try {
            return new ParsedDocument(loader.load(xml));
        } catch (LoadingException e) {
            throw new ParseException(e);
        }
    }
}
