// Stand-in for the hosting framework's oracle.jbo.server.CustomizableViewDef: a view definition (or its personalization) that can be changed.
package oracle.jbo.server;

public interface CustomizableViewDef {
    String getFullName();

    CustomizableAttributeDef lookupAttributeDef(String name);
}
