/*
 * Base visitor holding final start and end indices; subclasses implement visit.
 */
package app.visitor;

import element.Element;

public abstract class AbstractVisitor {
	public final int start, end;
	public AbstractVisitor(int startIndex, int endIndex) { start = startIndex; end = endIndex; }
	public abstract void visit(Element e);
}
