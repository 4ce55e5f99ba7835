/*
 * Drives CompActions against the stub installer and checks the action maps it records: each test
 * fills the context through given, runs one or both phase methods, then compares target pairs or
 * input values. Clone mode is a static flag, so noClone clears it after every test to keep it from
 * leaking into the next.
 */
package Components.oracle.rdbms.dv.v11_2_0_3_0;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstall;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import org.junit.After;
import org.junit.Test;

public class CompActionsTest
{
    private static final String ORACLE_HOME = "/u01/oh";
    private OiisCompContext context = new OiisCompContext();
    private CompActions compActions = new CompActions();

    /**
     * Must run before any phase method, since it attaches the context to compActions; calling it
     * again on the same context overwrites the three values.
     */
    private void given(boolean dvSelected) throws Exception
    {
        context.getVariable("ORACLE_HOME").setValue(ORACLE_HOME);
        context.getVariable("oracle_install_UnixMakePath").setValue("/usr/bin/make");
        context.getVariable("oracle_install_comp_rdbms_dv_Selected").setValue(Boolean.valueOf(dvSelected));
        compActions.setCompInstall(new OiisCompInstall(context));
    }

    /**
     * Joins each action as install/undo target plus a space, then trims the trailing one, so two
     * relink steps read "ioracle/ioracle ioracle/ioracle".
     */
    private String targets()
    {
        String targets = "";
        for (Map<String, String> action : compActions.getActionsDone())
            targets += action.get("installTarget") + "/" + action.get("undoTarget") + " ";
        return targets.trim();
    }

    @After
    public void noClone()
    {
        OiixFunctionOps.setCloneMode(false);
    }

    @Test
    public void linkPhaseRegistersTheRelinkSteps() throws Exception
    {
        given(true);
        context.getVariable("s_installLogDir").setValue("/logs");
        context.getVariable("s_makeLogFile").setValue("/m.log");
        compActions.stateChangePhaseLinkActions();
        // With the vault selected, four make steps are expected in this order, the lbac and dv
        // ones between two relinks.
        assertEquals("ioracle/ioracle lbac_on/lbac_off dv_on/dv_off ioracle/ioracle", targets());
        for (Map<String, String> action : compActions.getActionsDone())
        {
            assertEquals("unixActions 10.2.0.3.0", action.get("library"));
            assertEquals("registerForMake", action.get("action"));
            assertEquals(ORACLE_HOME + "/rdbms/lib/ins_rdbms.mk", action.get("installMakeFileName"));
            assertEquals("ORACLE_HOME=" + ORACLE_HOME, action.get("installArguments"));
            assertEquals("/logs/m.log", action.get("logFile"));
        }
    }

    @Test
    public void onlyIoracleStepsWithoutVaultOrWhenCloning() throws Exception
    {
        given(false);
        compActions.stateChangePhaseLinkActions();
        assertEquals("ioracle/ioracle ioracle/ioracle", targets());

        // A fresh CompActions is needed because recorded actions keep accumulating; given then
        // overwrites the values in the reused context.
        compActions = new CompActions();
        given(true);
        OiixFunctionOps.setCloneMode(true);
        compActions.stateChangePhaseLinkActions();
        assertEquals("ioracle/ioracle ioracle/ioracle", targets());
    }

    @Test
    public void installPhase1PutsTheMakeLogUnderOracleHome() throws Exception
    {
        given(true);
        // Neither log variable is set here, so the expected /u01/oh/install/make.log must come
        // from stateChangeActions, which therefore runs before the link phase.
        compActions.stateChangeActions();
        compActions.stateChangePhaseLinkActions();
        List<Map<String, String>> actions = compActions.getActionsDone();
        assertEquals(4, actions.size());
        for (Map<String, String> action : actions)
            assertEquals(ORACLE_HOME + "/install/make.log", action.get("logFile"));
    }
}
