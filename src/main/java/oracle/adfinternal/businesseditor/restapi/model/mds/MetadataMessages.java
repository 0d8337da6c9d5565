package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.text.MessageFormat;

import oracle.adfinternal.businesseditor.restapi.i18n.MessageUtil;
import oracle.jbo.JboException;

/**
 * Errors of the metadata repository and its providers. A message is read through MessageUtil
 * (key: the reporting class's name + "._ERR" + the message key); while the bundle has no text for
 * the key, the English text given here is used.
 */
public final class MetadataMessages {

    private MetadataMessages() {
    }

    /**
     * Returns a JboException whose message is the bundle's text for the key, or else the given
     * text, with its {n} parameters filled from args.
     */
    public static JboException error(Class<?> reporter, String key, String text, Object... args) {
        String bundleKey = reporter.getName() + "._ERR" + key;
        String message = MessageUtil.getLocalizedMessage(reporter, key, args);
        if (message == null || message.equals(bundleKey)) {
            message = MessageFormat.format(text, args);
        }
        return new JboException(message);
    }
}
