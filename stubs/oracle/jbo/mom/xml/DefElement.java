// Stand-in for the hosting framework's oracle.jbo.mom.xml.DefElement: an element of a definition's XML.
package oracle.jbo.mom.xml;

/**
 * The project's code only names this type, as a parameter of a binding customizer's callback;
 * nothing here builds or reads one.
 */
public class DefElement {
}
