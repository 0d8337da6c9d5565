package oracle.adfinternal.businesseditor.restapi.model;

import java.lang.reflect.Method;

import oracle.adf.businesseditor.model.RESTDataTypeLogicInterface;
import oracle.jbo.JboException;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * The BC4J framework will instantiate the view objects for the
 * RESTApi using these classes (so that they'll have knowledge about
 * how to construct requests to the server, handle responses, etc.)
 */
public final class RESTApiImplProviderFactory
{
  private RESTApiImplProviderFactory() { }
  
  /**
   * Returns a provider instance that can fetch and manipulate data for the given 
   * entity implementation. 
   * @param eoImpl
   * @param resourceName of impl for which data is needed
   */
  public static RESTApiEOImplProvider getProvider(ProgrammaticEntityImpl eoImpl, 
                                                  RESTApiImplFactory.ResourceName resourceName)
  {
    return getImplFactory().getProvider(eoImpl,resourceName);
  }

  /**
   * Returns a provider instance that can fetch and manipulate data for the given 
   * VOImpl subclass. 
   * @param voImpl
   * @param resourceName of impl for which data is needed
   */
  public static  RESTApiVOImplProvider getProvider(ProgrammaticViewObjectImpl voImpl,
                                                   RESTApiImplFactory.ResourceName resourceName)
  {
    return getImplFactory().getProvider(voImpl,resourceName);
  }

  /**
   * Returns a helper interface that's able to perform helper-ish
   * tasks for the widget resource implementations as well as
   * for the rest of the picker and compound UI code. 
   */  
  public static RESTApiHelper getRESTApiHelper()
  {
    return getImplFactory().getRESTApiHelper();
  }

  
  /**
   * Gets the RESTApiFactory implementation charged with creating
   * the accessory classes (impls and provider implementations for the
   * various resource types.  Here, lazily instantiate this factory instance.
   * @return REST API factory implementation to use
   */
  private static RESTApiImplFactory getImplFactory()
  {    
    // The cached factory is filled on first use with no synchronization, so two threads racing
    // here may each create an instance; the last assignment wins.
    if (implFactory == null)
    {
      try 
      {
        // The first factory class is tried first; any failure to load or instantiate it falls back
        // to the second class, so the first one wins whenever it is on the classpath.
        implFactory = 
          (RESTApiImplFactory)Class.forName(ABCS_FACTORY_CLASS).newInstance();
      }
      catch (Exception e) 
      {        
        try 
        {
          implFactory = 
            (RESTApiImplFactory)Class.forName(FA_FACTORY_CLASS).newInstance();
        } 
        catch (Exception ex) 
        {
          // When neither factory class can be created this fails with both causes, without caching,
          // so the next call retries both lookups.
          ex.addSuppressed(e);
          throw new IllegalStateException(ex);
        }
      }
    }
    return implFactory;
  }
  
  /**
   * Returns the implementation of the data type logic class this framework should
   * use.  To make sure that the OpenFramework works properly in non-REST API 
   * situations BusinessEditor will still refer to its implementation of the 
   * data type logic class thus the framework needs a way to get its to use its
   * own datatype logic implementation.
   * @return Data Type Logic instance to use.
   */
  public static RESTDataTypeLogicInterface getDataTypeLogic()
  {
    // Same lazy pattern as the factory, but the lookup order is different: the REST API data type
    // logic class is preferred and the task flow one is the fallback.
    if (dataTypeLogic == null)
    {
      try
      {
        Method m = 
        Class.forName(RESTAPI_DATATYPELOGIC_CLASS).getMethod("getInstance");
        // getInstance is called as a static method, hence the null target; its result must
        // implement RESTDataTypeLogicInterface or the cast fails and the fallback is tried.
        dataTypeLogic = (RESTDataTypeLogicInterface)m.invoke(null);
      }
      catch (Exception e) 
      {
        try 
        {
          Method m = 
            Class.forName(TASKFLOW_DATATYPELOGIC_CLASS).getMethod("getInstance");
          dataTypeLogic = (RESTDataTypeLogicInterface)m.invoke(null);
        } 
        catch (Exception ex) 
        {
          // The exception from the first lookup is rethrown, not the fallback's, so the reported
          // cause names the preferred class.
          throw new JboException(e);
        }
      }
    }
    return dataTypeLogic;
  }  
  
  private static final String ABCS_FACTORY_CLASS = 
    "oracle.ramp.metadata.BreezeRESTApiImplFactory";
  private static final String FA_FACTORY_CLASS =
    "oracle.adfinternal.businesseditor.restapi.model.mds.DefaultRESTApiImplFactory";  
  private static final String TASKFLOW_DATATYPELOGIC_CLASS =
    "oracle.adf.businesseditor.model.DataTypeLogic";
  private static final String RESTAPI_DATATYPELOGIC_CLASS =
    "oracle.adfinternal.businesseditor.restapi.model.mds.field.common.DataTypeLogic";
  private static RESTApiImplFactory implFactory = null;
  private static RESTDataTypeLogicInterface dataTypeLogic = null;    
}
