package oracle.adfinternal.businesseditor.logging;

/**
 * <p>Constants of the logger channels of the business editor. The channels form a dotted
 * hierarchy under {@link #ROOT_LOGGER}, so a level or handler set on the root applies to every
 * channel below it; the channels of a component extend this interface with their own names.
 * </p>
 */
public interface LogConstants {
    /**
     * Root of every business editor logger channel.
     */
    String ROOT_LOGGER = "oracle.adf.model.businesseditor.log";
}
