// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiis;

import java.util.HashMap;
import java.util.Map;

public class OiisCompContext
{
    private Map<String, OiisVariable> variables = new HashMap<String, OiisVariable>();

    public OiisVariable getVariable(String name)
    {
        return variables.computeIfAbsent(name, n -> new OiisVariable());
    }
}
