package drawparams;

/** Parameters of a column of the draw DSL: children stacked top to bottom. */
public class ColumnScope extends DrawParams {
}
