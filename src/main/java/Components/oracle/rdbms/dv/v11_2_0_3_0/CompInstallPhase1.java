/*
 * Points the installer's make log at the Oracle home: the constructor looks up the ORACLE_HOME,
 * s_installLogDir and s_makeLogFile variables once, and stateChangeActions later writes the log
 * directory and file name through those held handles.
 */
package Components.oracle.rdbms.dv.v11_2_0_3_0;

import java.util.logging.Logger;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiio.oiiol.OiiolLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;

public class CompInstallPhase1
{
    private OiisCompContext m_oCompContext;
    private CompActions m_oCompActions;
    private Logger logger;
    private OiisVariable ORACLE_HOME;
    private OiisVariable s_installLogDir;
    private OiisVariable s_makeLogFile;

    public CompInstallPhase1(OiisCompContext compContext, CompActions compActions)
    {
        m_oCompContext = compContext;
        m_oCompActions = compActions;
        logger = OiiolLogger.getOiiolLogger("OUI", null);
        initVariables();
    }

    public void initVariables()
    {
        String methodName = "initVariables";
        logger.entering(getClass().getName(), methodName);
        ORACLE_HOME = m_oCompContext.getVariable("ORACLE_HOME");
        s_installLogDir = m_oCompContext.getVariable("s_installLogDir");
        s_makeLogFile = m_oCompContext.getVariable("s_makeLogFile");
        logger.exiting(getClass().getName(), methodName);
    }

    public void stateChangeActions()
        throws OiifbCancelException, OiilActionException, OiisVarSettingException
    {
        // ORACLE_HOME is read at call time, so it must already be set; "/u01/oh" gives
        // "/u01/oh/install". The file name keeps its leading slash because directory and file are
        // joined as they stand, giving the "/u01/oh/install/make.log" that CompActionsTest
        // expects.
        s_installLogDir.setValue((String)ORACLE_HOME.getValue() + "/install");
        s_makeLogFile.setValue("/make.log");
    }
}
