// The start: does Oracle Universal Installer's part for this component, over the stand-in in stubs/.
// Arguments as on OUI's command line: NAME=VALUE sets a component variable, -clone sets clone mode.

import java.util.Map;

import Components.oracle.rdbms.dv.v11_2_0_3_0.CompActions;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstall;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class InstallDv
{
    public static void main(String args[]) throws Exception
    {
        OiisCompContext context = new OiisCompContext();
        for (String arg : args)
        {
            if (arg.equals("-clone"))
            {
                OiixFunctionOps.setCloneMode(true);
                continue;
            }
            // An argument other than -clone must contain '='; without it indexOf gives -1 and
            // substring throws. Only the first '=' splits, so "A=b=c" sets A to "b=c".
            String name = arg.substring(0, arg.indexOf('='));
            String value = arg.substring(arg.indexOf('=') + 1);
            // Only the exact strings "true" and "false" become Booleans; "TRUE" stays a String.
            context.getVariable(name).setValue(value.equals("true") || value.equals("false") ? (Object)Boolean.valueOf(value) : value);
        }
        CompActions compActions = new CompActions();
        compActions.setCompInstall(new OiisCompInstall(context));
        // Runs before the link phase so the make log path it derives from ORACLE_HOME is in place
        // when the relink steps are registered.
        compActions.stateChangeActions();
        compActions.stateChangePhaseLinkActions();
        for (Map<String, String> action : compActions.getActionsDone())
            System.out.println(action);
    }
}
