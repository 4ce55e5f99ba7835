// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiis;

public class OiisVariable
{
    private Object value;

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object value) throws OiisVarSettingException
    {
        this.value = value;
    }
}
