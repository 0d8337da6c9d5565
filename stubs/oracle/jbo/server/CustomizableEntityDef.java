// Stand-in for the hosting framework's oracle.jbo.server.CustomizableEntityDef: an entity definition (or its personalization) that can be changed.
package oracle.jbo.server;

public interface CustomizableEntityDef {
    String getFullName();
}
