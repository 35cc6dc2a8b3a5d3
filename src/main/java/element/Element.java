package element;

/** Anything a {@link app.visitor.Visitor} can visit. */
public interface Element {
}
