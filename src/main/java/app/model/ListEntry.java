/*
 * Small mutable entry holding a position, a name and a kind. It can be set one field at a time or
 * all at once through the three-argument constructor.
 */
package app.model;

public class ListEntry
	{
	private String name, kind;
	private int position;

	public ListEntry()
		{
		}

	public String getKind()
		{
		return kind;
		}

	public int getPosition()
		{
		return position;
		}

	public String getName()
		{
		return name;
		}

	public void setKind(String kind)
		{
		this.kind = kind;
		}

	public void setPosition(int position)
		{
		this.position = position;
		}

	public void setName(String name)
		{
		this.name = name;
		}

	/**
	 * Argument order is position, name, kind, which differs from the field declaration order.
	 */
	public ListEntry(int position, String name, String kind)
		{
		this.position = position;
		this.name = name;
		this.kind = kind;
		}
	}
