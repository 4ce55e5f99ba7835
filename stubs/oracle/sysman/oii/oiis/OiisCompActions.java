// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiis;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionHandler;

public class OiisCompActions
{
    protected OiisCompInstall m_myCompInstall;
    private List<Map<String, String>> actionsDone = new ArrayList<Map<String, String>>();

    public void setCompInstall(OiisCompInstall compInstall)
    {
        m_myCompInstall = compInstall;
    }

    /** Each action done, in order: "library", "action", then each input's name and value. */
    public List<Map<String, String>> getActionsDone()
    {
        return actionsDone;
    }

    /**
     * Unlike OUI, which runs the named library action, this stub only records the call as a map,
     * ignoring the handlers and the three flags.
     */
    public void doAction(OiiiLibraryID libraryId, String actionName, Vector inputs, OiilExceptionHandler handlers[], boolean firstOption, boolean secondOption, boolean thirdOption)
        throws OiifbCancelException, OiilActionException
    {
        Map<String, String> action = new LinkedHashMap<String, String>();
        action.put("library", libraryId.toString());
        action.put("action", actionName);
        for (Object input : inputs)
        {
            Object value = ((OiilActionInputElement)input).getValue();
            action.put(((OiilActionInputElement)input).getName(), value instanceof String[] ? String.join(" ", (String[])value) : (String)value);
        }
        actionsDone.add(action);
    }
}
