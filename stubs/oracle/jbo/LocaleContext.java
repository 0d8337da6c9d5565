// Stand-in for the hosting framework's oracle.jbo.LocaleContext: the locale that messages are given in.
package oracle.jbo;

/**
 * The project's code only makes and hands out locale contexts; it reads nothing from them.
 */
public interface LocaleContext {
}
