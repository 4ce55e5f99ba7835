/*
 * Supplies this component's state-change hooks to the install framework. Each hook fetches the
 * install context on first use, caches it in a field, and hands it with this object to a phase
 * helper that does the work. doAction passes every argument unchanged to the superclass, so a
 * helper can register its actions through this object.
 */
package Components.oracle.rdbms.dv.v11_2_0_3_0;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiis.OiisCompActions;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisVarSettingException;

public class CompActions extends OiisCompActions
{
    public void stateChangeActions()
        throws OiifbCancelException, OiilActionException, OiisVarSettingException
    {
        // The context is fetched only on the first hook call, and later calls in either phase
        // reuse the cached one.
        if (m_oCompContext == null)
            m_oCompContext = m_myCompInstall.getContext();
        CompInstallPhase1 oCompInstallPhase1 = new CompInstallPhase1(m_oCompContext, this);
        oCompInstallPhase1.stateChangeActions();
    }

    public void stateChangePhaseLinkActions()
        throws OiifbCancelException, OiilActionException, OiisVarSettingException
    {
        if (m_oCompContext == null)
            m_oCompContext = m_myCompInstall.getContext();
        CompLinkPhase oCompLinkPhase = new CompLinkPhase(m_oCompContext, this);
        oCompLinkPhase.stateChangeActions();
    }

    public void doAction(OiiiLibraryID libraryId, String actionName, Vector inputs, OiilExceptionHandler handlers[], boolean firstOption, boolean secondOption, boolean thirdOption)
        throws OiifbCancelException, OiilActionException
    {
        super.doAction(libraryId, actionName, inputs, handlers, firstOption, secondOption, thirdOption);
    }

    /**
     * Null until the first state-change hook runs; after that, both phase helpers are given the
     * same context.
     */
    private OiisCompContext m_oCompContext;
}
