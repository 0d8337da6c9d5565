// Stand-in for the hosting framework's oracle.jbo.mom.xml.DefElement: an element of a definition's XML.
package oracle.jbo.mom.xml;

import org.w3c.dom.Element;

/**
 * Wraps the DOM element that a definition was read from.
 */
public class DefElement {
    private final Element element;

    public DefElement(Element element) {
        this.element = element;
    }

    public Element getElement() {
        return element;
    }
}
