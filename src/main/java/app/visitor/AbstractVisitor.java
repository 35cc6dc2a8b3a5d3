package app.visitor;

import element.Element;

public abstract class AbstractVisitor {
	public final int start, end;
	public AbstractVisitor(int n, int e) { start = n; end = e; }
	public abstract void visit(Element e);
}
