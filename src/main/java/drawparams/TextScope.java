package drawparams;

import android.graphics.drawable.Drawable;

/**
 * Parameters of a text of the draw DSL: an icon drawn beside it with drawablePadding between,
 * tabular figures, a fixed size (else the size shrinks until the text fits its width), one line
 * or up to maxLines.
 */
public class TextScope extends DrawParams {
    private Drawable icon;
    private float drawablePadding;
    private boolean tabular;
    private boolean fixedTextSize;
    private boolean singleLine;
    private boolean bold;
    private int maxLines;

    public Drawable getIcon() { return icon; }
    public void setIcon(Drawable icon) { this.icon = icon; }

    public float getDrawablePadding() { return drawablePadding; }
    public void setDrawablePadding(float drawablePadding) { this.drawablePadding = drawablePadding; }

    public boolean isTabular() { return tabular; }
    public void setTabular(boolean tabular) { this.tabular = tabular; }

    public boolean isFixedTextSize() { return fixedTextSize; }
    public void setFixedTextSize(boolean fixedTextSize) { this.fixedTextSize = fixedTextSize; }

    public boolean getSingleLine() { return singleLine; }
    public void setSingleLine(boolean singleLine) { this.singleLine = singleLine; }

    public boolean getBold() { return bold; }
    public void setBold(boolean bold) { this.bold = bold; }

    public int getMaxLines() { return maxLines; }
    public void setMaxLines(int maxLines) { this.maxLines = maxLines; }

    @Override
    public void reset() {
        super.reset();
        icon = null;
        drawablePadding = 0f;
        tabular = false;
        fixedTextSize = false;
        singleLine = false;
        bold = false;
        maxLines = 0;
    }
}
