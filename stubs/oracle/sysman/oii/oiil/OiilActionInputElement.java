// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiil;

public class OiilActionInputElement
{
    private String name;
    private Object value;

    public OiilActionInputElement(String name, String value, boolean isExpression, String expression)
    {
        this.name = name;
        this.value = value;
    }

    public OiilActionInputElement(String name, String values[], boolean isExpression, String expression)
    {
        this.name = name;
        this.value = values;
    }

    public OiilActionInputElement(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public Object getValue()
    {
        return value;
    }
}
