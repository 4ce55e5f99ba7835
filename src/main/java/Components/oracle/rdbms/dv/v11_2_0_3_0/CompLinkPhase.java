/*
 * Registers make invocations against the rdbms makefile for the link phase, routing each one
 * through the owning CompActions as a "registerForMake" action. The constructor looks up five
 * context variables once and keeps their handles in fields. Each register method reads their
 * values when it runs and builds an input vector, a one-handler array and a library descriptor for
 * doAction. stateChangeActions fixes the order: unlink first, then the label security and vault
 * targets only when not cloning and the component is selected, and relink last.
 */
package Components.oracle.rdbms.dv.v11_2_0_3_0;

import java.util.Vector;
import java.util.logging.Logger;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionContinue;
import oracle.sysman.oii.oiil.OiilExceptionDlg;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiio.oiiol.OiiolLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class CompLinkPhase
{
    private OiisCompContext m_oCompContext;
    private CompActions m_oCompActions;
    /**
     * Replaced by an equal descriptor in each register method and passed to doAction within the
     * same call.
     */
    private OiiiLibraryID libID = null;
    private Logger logger;
    /**
     * Variable handles filled by initVariables; the register methods call getValue on them at
     * registration time, not at construction.
     */
    private OiisVariable ORACLE_HOME;
    private OiisVariable oracle_install_UnixMakePath;
    private OiisVariable oracle_install_comp_rdbms_dv_Selected;
    private OiisVariable s_installLogDir;
    private OiisVariable s_makeLogFile;

    /**
     * initVariables runs here because every register method dereferences the variable fields,
     * which are null until it has run.
     */
    public CompLinkPhase(OiisCompContext compContext, CompActions compActions)
    {
        m_oCompContext = compContext;
        m_oCompActions = compActions;
        logger = OiiolLogger.getOiiolLogger("OUI", null);
        initVariables();
        initConstants();
    }

    /**
     * Only logs entry and exit; no constants are set.
     */
    public void initConstants()
    {
        String methodName = "initConstants";
        logger.entering(getClass().getName(), methodName);
        logger.exiting(getClass().getName(), methodName);
    }

    public void initVariables()
    {
        String methodName = "initVariables";
        logger.entering(getClass().getName(), methodName);
        // Each name matches the %name% placeholder used as the display form of the action inputs
        // built from it.
        ORACLE_HOME = m_oCompContext.getVariable("ORACLE_HOME");
        oracle_install_UnixMakePath = m_oCompContext.getVariable("oracle_install_UnixMakePath");
        oracle_install_comp_rdbms_dv_Selected = m_oCompContext.getVariable("oracle_install_comp_rdbms_dv_Selected");
        s_installLogDir = m_oCompContext.getVariable("s_installLogDir");
        s_makeLogFile = m_oCompContext.getVariable("s_makeLogFile");
        logger.exiting(getClass().getName(), methodName);
    }

    /**
     * The two option targets are registered between the two ioracle registrations, so they come
     * after the unlink and before the relink in registration order.
     */
    public void stateChangeActions()
        throws OiifbCancelException, OiilActionException, OiisVarSettingException
    {
        registerUnlinkOracle();
        // The cast assumes the selection variable holds a Boolean. A clone run or a false value
        // skips both option targets, leaving only the two ioracle registrations.
        if (!OiixFunctionOps.isCloneMode() && (Boolean)oracle_install_comp_rdbms_dv_Selected.getValue())
        {
            registerLabelSecurityOn();
            registerDatabaseVaultOn();
        }
        registerLinkOracle();
    }

    /**
     * Registers target ioracle of ORACLE_HOME/rdbms/lib/ins_rdbms.mk, with ioracle also as its
     * undo target, and passes ORACLE_HOME=<home> as the single argument. For example, home /u01/db
     * gives makefile /u01/db/rdbms/lib/ins_rdbms.mk and argument ORACLE_HOME=/u01/db.
     */
    void registerUnlinkOracle()
        throws OiifbCancelException, OiilActionException, OiisVarSettingException
    {
        // A one-element platform list for the library descriptor; the id is used as given.
        Vector platforms = new Vector(1);
        platforms.addElement(new Integer(610));
        // Each element pairs an input name with its resolved value, a false flag and a display
        // form with %var% placeholders; the argument arrays get a null display form.
        Vector inputs = new Vector(10);
        inputs.addElement(new OiilActionInputElement("installMakePath", (String)oracle_install_UnixMakePath.getValue(), false, "%oracle_install_UnixMakePath%"));
        inputs.addElement(new OiilActionInputElement("installMakeFileName", (String)ORACLE_HOME.getValue() + "/rdbms/lib/ins_rdbms.mk", false, "%ORACLE_HOME%/rdbms/lib/ins_rdbms.mk"));
        inputs.addElement(new OiilActionInputElement("installTarget", "ioracle", false, "ioracle"));
        String installArgs[] = new String[1];
        installArgs[0] = "ORACLE_HOME=" + (String)ORACLE_HOME.getValue();
        inputs.addElement(new OiilActionInputElement("installArguments", installArgs, false, null));
        inputs.addElement(new OiilActionInputElement("undoMakeFileName", (String)ORACLE_HOME.getValue() + "/rdbms/lib/ins_rdbms.mk", false, "%ORACLE_HOME%/rdbms/lib/ins_rdbms.mk"));
        inputs.addElement(new OiilActionInputElement("undoTarget", "ioracle", false, "ioracle"));
        String undoArgs[] = new String[1];
        undoArgs[0] = "ORACLE_HOME=" + (String)ORACLE_HOME.getValue();
        inputs.addElement(new OiilActionInputElement("undoArguments", undoArgs, false, null));
        // Directory and file name are joined with no separator, so the directory value must end
        // with its own separator. For example, /tmp/logs/ and make.log give /tmp/logs/make.log.
        inputs.addElement(new OiilActionInputElement("logFile", (String)s_installLogDir.getValue() + (String)s_makeLogFile.getValue(), false, "%s_installLogDir%%s_makeLogFile%"));
        inputs.addElement(new OiilActionInputElement("progMsg", "Unlinking oracle", false, "Unlinking oracle"));
        // installSession is added by name alone, with no value.
        inputs.addElement(new OiilActionInputElement("installSession"));
        OiilExceptionHandler handlers[] = new OiilExceptionHandler[1];
        // Unlike the option targets, which use a dialog handler with retry and continue enabled,
        // the unlink and relink registrations use OiilExceptionContinue for WrongPhaseException.
        handlers[0] = new OiilExceptionContinue("WrongPhaseException");
        libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
        // The trailing flags here are false, true, false. The option targets pass true, true, true
        // and the relink passes true, false, true; CompActions.doAction forwards them unchanged.
        m_oCompActions.doAction(libID, "registerForMake", inputs, handlers, false, true, false);
    }

    /**
     * Uses the same makefile, path, arguments and log as the ioracle registrations, but with
     * install target lbac_on and undo target lbac_off, so undo runs the opposite target.
     */
    void registerLabelSecurityOn()
        throws OiifbCancelException, OiilActionException, OiisVarSettingException
    {
        Vector platforms = new Vector(1);
        platforms.addElement(new Integer(610));
        Vector inputs = new Vector(10);
        inputs.addElement(new OiilActionInputElement("installMakePath", (String)oracle_install_UnixMakePath.getValue(), false, "%oracle_install_UnixMakePath%"));
        inputs.addElement(new OiilActionInputElement("installMakeFileName", (String)ORACLE_HOME.getValue() + "/rdbms/lib/ins_rdbms.mk", false, "%ORACLE_HOME%/rdbms/lib/ins_rdbms.mk"));
        inputs.addElement(new OiilActionInputElement("installTarget", "lbac_on", false, "lbac_on"));
        String installArgs[] = new String[1];
        installArgs[0] = "ORACLE_HOME=" + (String)ORACLE_HOME.getValue();
        inputs.addElement(new OiilActionInputElement("installArguments", installArgs, false, null));
        inputs.addElement(new OiilActionInputElement("undoMakeFileName", (String)ORACLE_HOME.getValue() + "/rdbms/lib/ins_rdbms.mk", false, "%ORACLE_HOME%/rdbms/lib/ins_rdbms.mk"));
        inputs.addElement(new OiilActionInputElement("undoTarget", "lbac_off", false, "lbac_off"));
        String undoArgs[] = new String[1];
        undoArgs[0] = "ORACLE_HOME=" + (String)ORACLE_HOME.getValue();
        inputs.addElement(new OiilActionInputElement("undoArguments", undoArgs, false, null));
        inputs.addElement(new OiilActionInputElement("logFile", (String)s_installLogDir.getValue() + (String)s_makeLogFile.getValue(), false, "%s_installLogDir%%s_makeLogFile%"));
        inputs.addElement(new OiilActionInputElement("progMsg", "Linking Label Security Option", false, "Linking Label Security Option"));
        inputs.addElement(new OiilActionInputElement("installSession"));
        OiilExceptionHandler handlers[] = new OiilExceptionHandler[1];
        // Dialog handler for WrongPhaseException with a null second argument; the next two calls
        // enable both retry and continue on it.
        handlers[0] = new OiilExceptionDlg("WrongPhaseException", null);
        ((OiilExceptionDlg)handlers[0]).setRetry(true);
        ((OiilExceptionDlg)handlers[0]).setContinue(true);
        libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
        m_oCompActions.doAction(libID, "registerForMake", inputs, handlers, true, true, true);
    }

    /**
     * Mirrors registerLabelSecurityOn with targets dv_on and dv_off; stateChangeActions calls it
     * right after the label security registration.
     */
    void registerDatabaseVaultOn()
        throws OiifbCancelException, OiilActionException, OiisVarSettingException
    {
        Vector platforms = new Vector(1);
        platforms.addElement(new Integer(610));
        Vector inputs = new Vector(10);
        inputs.addElement(new OiilActionInputElement("installMakePath", (String)oracle_install_UnixMakePath.getValue(), false, "%oracle_install_UnixMakePath%"));
        inputs.addElement(new OiilActionInputElement("installMakeFileName", (String)ORACLE_HOME.getValue() + "/rdbms/lib/ins_rdbms.mk", false, "%ORACLE_HOME%/rdbms/lib/ins_rdbms.mk"));
        inputs.addElement(new OiilActionInputElement("installTarget", "dv_on", false, "dv_on"));
        String installArgs[] = new String[1];
        installArgs[0] = "ORACLE_HOME=" + (String)ORACLE_HOME.getValue();
        inputs.addElement(new OiilActionInputElement("installArguments", installArgs, false, null));
        inputs.addElement(new OiilActionInputElement("undoMakeFileName", (String)ORACLE_HOME.getValue() + "/rdbms/lib/ins_rdbms.mk", false, "%ORACLE_HOME%/rdbms/lib/ins_rdbms.mk"));
        inputs.addElement(new OiilActionInputElement("undoTarget", "dv_off", false, "dv_off"));
        String undoArgs[] = new String[1];
        undoArgs[0] = "ORACLE_HOME=" + (String)ORACLE_HOME.getValue();
        inputs.addElement(new OiilActionInputElement("undoArguments", undoArgs, false, null));
        inputs.addElement(new OiilActionInputElement("logFile", (String)s_installLogDir.getValue() + (String)s_makeLogFile.getValue(), false, "%s_installLogDir%%s_makeLogFile%"));
        inputs.addElement(new OiilActionInputElement("progMsg", "Linking Database Vault Option", false, "Linking Database Vault Option"));
        inputs.addElement(new OiilActionInputElement("installSession"));
        OiilExceptionHandler handlers[] = new OiilExceptionHandler[1];
        handlers[0] = new OiilExceptionDlg("WrongPhaseException", null);
        ((OiilExceptionDlg)handlers[0]).setRetry(true);
        ((OiilExceptionDlg)handlers[0]).setContinue(true);
        libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
        m_oCompActions.doAction(libID, "registerForMake", inputs, handlers, true, true, true);
    }

    /**
     * Same inputs as registerUnlinkOracle apart from the progress message and the trailing flags;
     * called last, so it follows any option targets.
     */
    void registerLinkOracle()
        throws OiifbCancelException, OiilActionException, OiisVarSettingException
    {
        Vector platforms = new Vector(1);
        platforms.addElement(new Integer(610));
        Vector inputs = new Vector(10);
        inputs.addElement(new OiilActionInputElement("installMakePath", (String)oracle_install_UnixMakePath.getValue(), false, "%oracle_install_UnixMakePath%"));
        inputs.addElement(new OiilActionInputElement("installMakeFileName", (String)ORACLE_HOME.getValue() + "/rdbms/lib/ins_rdbms.mk", false, "%ORACLE_HOME%/rdbms/lib/ins_rdbms.mk"));
        inputs.addElement(new OiilActionInputElement("installTarget", "ioracle", false, "ioracle"));
        String installArgs[] = new String[1];
        installArgs[0] = "ORACLE_HOME=" + (String)ORACLE_HOME.getValue();
        inputs.addElement(new OiilActionInputElement("installArguments", installArgs, false, null));
        inputs.addElement(new OiilActionInputElement("undoMakeFileName", (String)ORACLE_HOME.getValue() + "/rdbms/lib/ins_rdbms.mk", false, "%ORACLE_HOME%/rdbms/lib/ins_rdbms.mk"));
        inputs.addElement(new OiilActionInputElement("undoTarget", "ioracle", false, "ioracle"));
        String undoArgs[] = new String[1];
        undoArgs[0] = "ORACLE_HOME=" + (String)ORACLE_HOME.getValue();
        inputs.addElement(new OiilActionInputElement("undoArguments", undoArgs, false, null));
        inputs.addElement(new OiilActionInputElement("logFile", (String)s_installLogDir.getValue() + (String)s_makeLogFile.getValue(), false, "%s_installLogDir%%s_makeLogFile%"));
        inputs.addElement(new OiilActionInputElement("progMsg", "Linking oracle", false, "Linking oracle"));
        inputs.addElement(new OiilActionInputElement("installSession"));
        OiilExceptionHandler handlers[] = new OiilExceptionHandler[1];
        handlers[0] = new OiilExceptionContinue("WrongPhaseException");
        libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.2.0.3.0"), platforms, new OiiiVersion("0.0"));
        m_oCompActions.doAction(libID, "registerForMake", inputs, handlers, true, false, true);
    }
}
