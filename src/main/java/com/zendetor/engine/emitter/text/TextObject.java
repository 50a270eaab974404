package com.zendetor.engine.emitter.text;

import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;

/**
 * A layout showing one text with its size, colour, boldness and horizontal alignment. It also
 * counts a percent: startPercent shows the start value, and each updateResultPercent moves the
 * shown value one step toward the result set by setResultPercent.
 */
public class TextObject extends ThemeLayout {
    private String text = "";
    private float size;
    private int color;
    private boolean bold;
    private int horizonAlign;
    private int startPercent;
    private int percent;
    private int resultPercent;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setHorizonAlign(int horizonAlign) {
        this.horizonAlign = horizonAlign;
    }

    /**
     * Shows percent as "N%" and makes it the start value and, until another is set, the result.
     */
    public void startPercent(int percent) {
        this.startPercent = percent;
        this.resultPercent = percent;
        showPercent(percent);
    }

    /**
     * The result is rounded to a whole percent.
     */
    public void setResultPercent(float resultPercent) {
        this.resultPercent = Math.round(resultPercent);
    }

    public void updateResultPercent() {
        if (this.percent < this.resultPercent) {
            showPercent(this.percent + 1);
        } else if (this.percent > this.resultPercent) {
            showPercent(this.percent - 1);
        }
    }

    /**
     * Drops the result and shows the start value again.
     */
    public void resetCleanResult() {
        startPercent(this.startPercent);
    }

    private void showPercent(int percent) {
        this.percent = percent;
        setText(percent + "%");
    }
}
