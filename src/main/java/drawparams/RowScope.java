package drawparams;

/** Parameters of a row of the draw DSL: children laid out left to right. */
public class RowScope extends DrawParams {
}
