/*
 * Validates auto-number patterns and builds custom-object names, package paths and REST resource
 * URLs from configured settings. isValidAutoNumberPattern has parseForAutoNumberTokens pull each
 * brace-delimited token out of the pattern. It sorts those tokens into valid and invalid lists
 * with matchesAnyAutoNumberTokenPattern, then requires no invalid token and at least one counter
 * token. The name, package and URL helpers read the BusinessEditorSettings singleton on every
 * call. Both URL builders take the base URL from one shared static provider and return null when
 * it gives none.
 */
package oracle.adfinternal.businesseditor.restapi.model.businessobject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adf.businesseditor.model.RESTResourceBaseURLProvider;
import oracle.adf.businesseditor.model.RESTResourceBaseURLProviderImpl;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adfinternal.businesseditor.util.NameUtil;

/**
 * Utility functions common to all business objects.
 */
public class BusinessObjectCommonUtil
{
    /**
     * All the valid auto number tokens.
     */
    private static final String[] AUTO_NUMBER_TOKEN_PATTERNS = {"0+", "YYYY", "YY", "DD", "MM", "u+", "U+"};
    
    /**
     * Shared by both URL builders; getRESTBaseURL is asked again on every call instead of being
     * cached here.
     */
    private static final RESTResourceBaseURLProvider restResourceURLProvider = new RESTResourceBaseURLProviderImpl();
      
    /**
     * Appended after the servlet prefix and before the resource name in every URL built here.
     */
    private static final String LATEST_VERSION_URL_PATH = "latest/";

    /**
     * Private, so the class is used only through its static methods.
     */
    private BusinessObjectCommonUtil()
    {
        super();
    }

    /**
     * A null pattern counts as valid. Example: "INV-{YYYY}-{000}" yields tokens YYYY and 000, and
     * 000 matches 0+, so the result is true. "{YYYY}" has no counter token, so it is false. "A{}"
     * has an empty, invalid token, so it is false. A non-null string with no braces yields no
     * tokens and is also false.
     */
    public static boolean isValidAutoNumberPattern(String autoNumberPattern)
    {
        // A custom object does not have to have an autoNumberPattern
        if (autoNumberPattern != null)
        {
            List<String> validTokens = new ArrayList<>();
            List<String> invalidTokens = new ArrayList<>();
            
            parseForAutoNumberTokens(autoNumberPattern, validTokens, invalidTokens);
            
            // Any entry in invalidTokens fails the whole pattern.
            if (invalidTokens.size() > 0 && invalidTokens.get(0)!= null)
            {
                return false;
            }
            
            boolean hasAtLeastOneNumberToken = false;
            // Only tokens matching 0+, u+ or U+ count here; date tokens such as YYYY or MM alone
            // are not enough.
            for (String token : validTokens)
            {
                // Check for at least one "0", "u" (or "U") token, repeated any number of times.
                if (token.matches(AUTO_NUMBER_TOKEN_PATTERNS[0]) // 0+
                    || token.matches(AUTO_NUMBER_TOKEN_PATTERNS[5]) // u+
                    || token.matches(AUTO_NUMBER_TOKEN_PATTERNS[6])) // U+
                {
                    hasAtLeastOneNumberToken = true;
                    break;
                } 
            }
            
            if (!hasAtLeastOneNumberToken)
            {
                return false;
            }
        }
        return true;
    }

    private static void parseForAutoNumberTokens(String stringToParse, List<String> validTokens, List<String> invalidTokens)
    {
        // The reluctant .*? makes each match end at the first closing brace, so "{0}{YY}" gives
        // two tokens, while "{{0}}" gives the single token "{0", which is invalid. Text outside
        // braces is never checked.
        Pattern pattern = Pattern.compile("\\{(.*?)\\}");
        Matcher matcher = pattern.matcher(stringToParse);
        while (matcher.find())
        {
            String tokenWithBraces = stringToParse.substring(matcher.start(), matcher.end());
            int tokenWithBracesLength = tokenWithBraces.length();
            // A length of 2 is "{}", which is recorded as invalid.
            if (tokenWithBracesLength > 2) // not empty curly braces
            {
                // Strips the braces. Valid tokens are stored without braces, while invalid ones
                // keep them.
                String token = tokenWithBraces.substring(1, tokenWithBracesLength - 1);
                if (matchesAnyAutoNumberTokenPattern(token))
                {
                    validTokens.add(token);
                }
                else {
                    invalidTokens.add(tokenWithBraces);
                }
            }
            else
            {
                invalidTokens.add(tokenWithBraces);
            }
        }
    }

    /**
     * String.matches must match the whole token, so "0000" matches 0+, but "YYYYY" and "MMDD"
     * match no pattern and return false.
     */
    private static boolean matchesAnyAutoNumberTokenPattern(String token)
    {
        for (String autoNumberPattern : AUTO_NUMBER_TOKEN_PATTERNS)
        {
            if (token.matches(autoNumberPattern))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the name in the configured prefix and suffix; objectNameFromApiName reverses this with
     * the same two values.
     */
    public static String customObjectApiName(String name)
    {
        return NameUtil.prefixAndSuffixName(name, getObjectNamePrefix(), getObjectNameSuffix());
    }
    
    public static String objectNameFromApiName(String apiName)
    {
        return NameUtil.unprefixAndUnsuffixName(apiName, getObjectNamePrefix(), getObjectNameSuffix());
    }

    /**
     * Read from settings on each call, so a changed setting applies to the next conversion.
     */
    private static String getObjectNamePrefix()
    {
        return (BusinessEditorSettings.getInstance().getCustomObjectPrefix());
    }

    private static String getObjectNameSuffix()
    {
        return (BusinessEditorSettings.getInstance().getCustomObjectSuffix());
    }

    /**
     * Example: default package "a.b" and apiName "X" give "a.b.entities.X"; the VO variant gives
     * "a.b.views.X".
     */
    public static String fullNameForCustomObjectEO(String apiName)
    {
        return BusinessEditorSettings.getInstance().getDefaultPackageName() + "." + 
                "entities" + "." + apiName;
    }

    public static String fullNameForCustomObjectVO(String apiName)
    {
        return BusinessEditorSettings.getInstance().getDefaultPackageName() + "." + 
                "views" + "." + apiName;
    }
    
    /**
     * Constructs a sub resource URL which goes from Root to some list of child
     * Example: <code>&lt;base&gt;&lt;prefix&gt;latest/rootResource/{id}/child/childResource/{id}/child/grandChildResource</code>
     * @param rootResource Root Resource.
     * @param resNamesAfterRoot the child resource names, in order from the root
     * @return the sub resource URL
     */
    public static String getURLForRESTResource(String rootResource, ArrayList<String> resNamesAfterRoot)
    {
        // Like the single-argument overload, this returns null when there is no base URL. Each
        // child adds "/{id}/child/<name>", so root "A" with children [B, C] ends in
        // "latest/A/{id}/child/B/{id}/child/C".
        String restResourceBaseURL = getBaseURLForRESTRequest();
        if (restResourceBaseURL == null)
        {
            return null;
        }
        // The pieces are joined with no added separators, so any slashes must already be in the
        // base URL and the servlet prefix.
        String restResourceURL = restResourceBaseURL + getRESTURLPath() + LATEST_VERSION_URL_PATH + rootResource;

        for (String res : resNamesAfterRoot)
        {
            // Each child adds a literal "{id}" placeholder, which is left unfilled here.
            restResourceURL = restResourceURL + "/{id}/child"  + "/" + res;
        }
        return restResourceURL;
    }

    /**
     * Constructs a REST resource URL using the default URL prefix configured via {@link #getRESTURLPath}
     */
    public static String getURLForRESTResource(String objectApiName)
    {
        String restResourceBaseURL = getBaseURLForRESTRequest();
        if (restResourceBaseURL != null)
        {
            // Same pieces as the list overload, with no child segments after the object name.
            return new StringBuffer(restResourceBaseURL).append(getRESTURLPath()).
                    append(LATEST_VERSION_URL_PATH).
                    append(objectApiName).toString();
        }
        return null;
    }

    private static String getRESTURLPath()
    {
        return BusinessEditorSettings.getInstance().getRESTResourceServletURLPrefix();
    }

    private static String getBaseURLForRESTRequest() {
      URL url = restResourceURLProvider.getRESTBaseURL();
      
      // A null URL becomes null here, which makes both builders return null.
      return (url != null) ? url.toString() : null;
    }

}
