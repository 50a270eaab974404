/*
 * Script-driven node that wraps a text object. create builds and configures the text from a map of
 * string values, and onCommand maps command names onto text setters, position fields and percent
 * operations. The text object is the layout itself, cast in the constructor. Every command except
 * getText, which returns the current text at once, is also passed to the parent class.
 */
package com.zendetor.emitter.item;

import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;
import com.zendetor.engine.emitter.ParticleHost;
import com.zendetor.engine.emitter.text.TextObject;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class TextNode extends CommandNode {
    public static final String COLOR_KEY = "color";
    public static final String GET_TEXT_COMMAND = "getText";
    public static final String HORIZON_ALIGN_KEY = "horizonAlign";
    public static final String IS_BOLD_KEY = "isBold";
    public static final String IS_MULTI_LINE_KEY = "isMultiLine";
    public static final String MAX_WIDTH_KEY = "maxWidth";
    public static final String RESET_CLEAN_RESULT_COMMAND = "resetCleanResult";
    public static final String SET_BOLD_COMMAND = "setBold";
    public static final String SET_COLOR_COMMAND = "setColor";
    public static final String SET_HORIZON_ALIGN_COMMAND = "setHorizonAlign";
    public static final String SET_MAX_WIDTH_COMMAND = "setMaxWidth";
    public static final String SET_MULTI_LINE_STATE_COMMAND = "setMultiLineState";
    public static final String SET_RESULT_PERCENT_COMMAND = "setResultPercent";
    public static final String SET_SIZE_COMMAND = "setSize";
    public static final String SET_TEXT_COMMAND = "setText";
    public static final String SET_TEXT_X_COMMAND = "setTextX";
    public static final String SET_TEXT_Y_COMMAND = "setTextY";
    public static final String SET_TEXT_Z_COMMAND = "setTextZ";
    public static final String SET_VERTICAL_ALIGN_COMMAND = "setVerticalAlign";
    public static final String SIZE_KEY = "size";
    public static final String START_PERCENT_COMMAND = "startPercent";
    public static final String TEXT_KEY = "text";
    public static final String TEXT_X_KEY = "textX";
    public static final String TEXT_Y_KEY = "textY";
    public static final String UPDATE_RESULT_PERCENT_COMMAND = "updateResultPercent";
    public static final String VERTICAL_ALIGN_KEY = "verticalAlign";
    private TextObject textData;

    public TextNode(ParticleHost particleHost, ThemeLayout layout) {
        super(particleHost, layout);
        // A layout that is not a TextObject throws ClassCastException. A null layout leaves
        // textData null, and onCommand then handles nothing itself.
        this.textData = (TextObject) layout;
    }

    /**
     * Each configured value must be a String, and any key that is absent leaves the TextObject's
     * own default in place.
     */
    public static TextNode create(Map args, ParticleHost particleHost) {
        TextObject textObject = new TextObject();
        if (args.containsKey(TEXT_KEY)) {
            textObject.setText((String) args.get(TEXT_KEY));
        }
        if (args.containsKey(IS_MULTI_LINE_KEY)) {
        }
        if (args.containsKey(SIZE_KEY)) {
            textObject.setSize(Float.parseFloat((String) args.get(SIZE_KEY)));
        }
        if (args.containsKey(COLOR_KEY)) {
            // Integer.parseInt reads a plain decimal string, so "-1" becomes -1, while a string
            // with a leading # or 0x throws NumberFormatException.
            textObject.setColor(Integer.parseInt((String) args.get(COLOR_KEY)));
        }
        if (args.containsKey(IS_BOLD_KEY)) {
            textObject.setBold(Boolean.parseBoolean((String) args.get(IS_BOLD_KEY)));
        }
        if (args.containsKey(MAX_WIDTH_KEY)) {
        }
        if (args.containsKey(VERTICAL_ALIGN_KEY)) {
        }
        if (args.containsKey(HORIZON_ALIGN_KEY)) {
            textObject.setHorizonAlign(Integer.parseInt((String) args.get(HORIZON_ALIGN_KEY)));
        }
        if (args.containsKey(TEXT_X_KEY)) {
            // textX and textY are written straight into the text object's position rather than
            // passed through a setter.
            textObject.position().x = Float.parseFloat((String) args.get(TEXT_X_KEY));
        }
        if (args.containsKey(TEXT_Y_KEY)) {
            textObject.position().y = Float.parseFloat((String) args.get(TEXT_Y_KEY));
        }
        return new TextNode(particleHost, textObject);
    }

    @Override
    public ParameterObject onCommand(String command, ParameterObject... args) {
        // Numeric arguments arrive as floats in mFValue. Color, horizontal alignment and the
        // startPercent value are truncated to int, so 2.9 becomes 2.
        if (this.textData != null) {
            if (SET_TEXT_COMMAND.equals(command)) {
                // Each setter branch reads args[0], so a setter command sent with no arguments
                // throws ArrayIndexOutOfBoundsException.
                this.textData.setText(args[0].mSValue);
            } else if (!SET_MULTI_LINE_STATE_COMMAND.equals(command)) {
                if (SET_SIZE_COMMAND.equals(command)) {
                    this.textData.setSize(args[0].mFValue);
                } else if (SET_COLOR_COMMAND.equals(command)) {
                    this.textData.setColor((int) args[0].mFValue);
                } else if (SET_BOLD_COMMAND.equals(command)) {
                    this.textData.setBold(args[0].mBValue);
                } else if (!SET_MAX_WIDTH_COMMAND.equals(command)) {
                    if (!SET_VERTICAL_ALIGN_COMMAND.equals(command)) {
                        if (SET_HORIZON_ALIGN_COMMAND.equals(command)) {
                            this.textData.setHorizonAlign((int) args[0].mFValue);
                        } else if (SET_TEXT_X_COMMAND.equals(command)) {
                            // setTextX, setTextY and setTextZ assign the position fields directly,
                            // and Z can be set only by command, not by a create key.
                            this.textData.position().x = args[0].mFValue;
                        } else if (SET_TEXT_Y_COMMAND.equals(command)) {
                            this.textData.position().y = args[0].mFValue;
                        } else if (SET_TEXT_Z_COMMAND.equals(command)) {
                            this.textData.position().z = args[0].mFValue;
                        } else if (GET_TEXT_COMMAND.equals(command)) {
                            // getText is the only command here that returns a value, and the only
                            // one that skips the parent class's onCommand.
                            return new ParameterObject(this.textData.getText());
                        } else {
                            if (SET_RESULT_PERCENT_COMMAND.equals(command)) {
                                this.textData.setResultPercent(args[0].mFValue);
                            } else if (START_PERCENT_COMMAND.equals(command)) {
                                this.textData.startPercent((int) args[0].mFValue);
                            } else if (UPDATE_RESULT_PERCENT_COMMAND.equals(command)) {
                                // updateResultPercent and resetCleanResult read no arguments, so
                                // they work with an empty argument list.
                                this.textData.updateResultPercent();
                            } else if (RESET_CLEAN_RESULT_COMMAND.equals(command)) {
                                this.textData.resetCleanResult();
                            }
                        }
                    }
                }
            }
        }
        // Also reached when textData is null, so the parent class still gets every command in that
        // case.
        return super.onCommand(command, args);
    }
}
