/*
 * Mutable holder of a keyed string value, with a sequence, prefix, suffix, alias and label, set
 * and read through plain accessors.
 */
package app.model;

public class NamedValues
	{
	private String key;
	/**
	 * Sequence defaults to 0 and is not checked for order or uniqueness; strings stay null until
	 * set.
	 */
	private int sequence;
	private String value;
	private String prefix, suffix;
	private String alias, label;

	public NamedValues()
		{
		}

	public String getValue()
		{
		return value;
		}

	public String getPrefix()
		{
		return prefix;
		}

	public String getLabel()
		{
		return label;
		}

	public String getKey()
		{
		return key;
		}

	public int getSequence()
		{
		return sequence;
		}

	public String getSuffix()
		{
		return suffix;
		}


	//** Setter methods

	public void setValue(String v)
		{
		value = v;
		}

	public void setPrefix(String v)
		{
		prefix = v;
		}

	public void setLabel(String v)
		{
		label = v;
		}

	public void setAlias(String v)
		{
		alias = v;
		}

	public void setKey(String v)
		{
		key = v;
		}

	public void setSequence(int v)
		{
		sequence = v;
		}

	public void setSuffix(String v)
		{
		suffix = v;
		}

	}
