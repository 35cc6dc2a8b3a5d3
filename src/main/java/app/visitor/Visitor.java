/*
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
package app.visitor;

import element.Element;

public interface Visitor {
	void visit(Element element);
}
