/*
 * Translates a brace-and-semicolon script, one line per convertLine call, into XML-style tag
 * strings, and lines must arrive in source order. convertLine checks the terminator and tries the
 * line first as an assignment, then as a control statement, a model call, a declaration or a bare
 * function call. buildCall and its helpers split a call into receiver, method and arguments, and
 * resolveArgs moves expression arguments into temporary Command tags. The shared ScriptEngine
 * tracks open if and function blocks, and refVarNames remembers variables made with new. On error
 * the engine is told and marked failed, and null is returned.
 */
package theme_engine.script.binscript;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import theme_engine.script.ScriptEngine;

public class BinScriptParser
{
    /**
     * Templates for String.format. Each converted line becomes one of these tags, sometimes
     * preceded by Command tags that set temporaries for the call's arguments.
     */
    private final static String globalVarFormat = "<GlobalVar name=\"%s\" type=\"%s\" value=\"%s\"/>";
    private final static String varFormat = "<ExperimentVar name=\"%s\" type=\"%s\" value=\"%s\"/>";
    private final static String callModelFormat = "<ExperimentCallMethod model=\"%s\" method=\"%s\"/>";
    private final static String callModelArgsFormat = "<ExperimentCallMethod model=\"%s\" method=\"%s\" args=\"%s\"/>";
    private final static String callTargetModelFormat = "<ExperimentCallMethod target=\"%s\" model=\"%s\" method=\"%s\"/>";
    private final static String callTargetModelArgsFormat = "<ExperimentCallMethod target=\"%s\" model=\"%s\" method=\"%s\" args=\"%s\"/>";
    private final static String callTargetRefFormat = "<ExperimentCallMethod target=\"%s\" modelRef=\"%s\" method=\"%s\"/>";
    private final static String callTargetRefArgsFormat = "<ExperimentCallMethod target=\"%s\" modelRef=\"%s\" method=\"%s\" args=\"%s\"/>";
    private final static String callRefFormat = "<ExperimentCallMethod modelRef=\"%s\" method=\"%s\"/>";
    private final static String callRefArgsFormat = "<ExperimentCallMethod modelRef=\"%s\" method=\"%s\" args=\"%s\"/>";
    private final static String callFuncFormat = "<CallFunc target=\"%s\" method=\"%s\" args=\"%s\"/>";
    private final static String commandFormat = "<Command target=\"%s\" value=\"%s\" />";
    private final static String elseIfFormat = "<ELSEIF judge=\"%s\" />";
    private final static String elseTag = "<ELSE/>";
    private final static String ifFormat = "<IF judge=\"%s\" />";
    private final static String endifTag = "<ENDIF/>";
    private final static String functionStartFormat = "<Function action=\"%s\" args=\"%s\">";
    private final static String functionEndTag = "</Function>";
    private final static String returnFormat = "<Return target=\"%s\"/>";
    /**
     * argsRegex spans from the first "(" to the last ")". The two call regexes need
     * receiver.method(...). arithmeticRegex needs a space, parenthesis or "*" on each side of the
     * operator, so "a + 1" matches but "a+1" does not.
     */
    private final static String argsRegex = "[(]+.+[)]";
    private final static String methodNameRegex = "[a-z|0-9|A-Z|_]+[(]";
    private final static String methodCallRegex = "[a-z|0-9|A-Z|_]+[(]";
    private final static String callWithArgsRegex = "^[a-z|0-9|A-Z|_]+[\\.]+[a-z|0-9|A-Z|_]+[(]+.+[)]";
    private final static String noArgCallRegex = "^[a-z|0-9|A-Z|_]+[\\.]+[a-z|0-9|A-Z|_]+[(]+[)]";
    private final static String arithmeticRegex = "[a-z|0-9|A-Z]+[(\\s)*]+[\\+|\\-|\\*|\\/]+[(\\s)*]+[a-z|0-9|A-Z]";
    private final static String receiverRegex = "^[a-z|0-9|A-Z|_]+[\\.]";
    /**
     * Each pattern is compiled by the first method that needs it and then shared by every later
     * call.
     */
    private static Pattern methodCallPattern;
    private static Pattern argsPattern;
    private static Pattern methodNamePattern;
    private static Pattern modelCallArgsPattern;
    private static Pattern modelCallNoArgsPattern;
    private static Pattern receiverPattern;
    private static Pattern arithmeticPattern;

    private static Set pendingNames = new HashSet();
    /**
     * Holds names assigned from a new expression. Because it is static it persists across
     * convertLine calls, so later lines such as "btn.show();" emit modelRef instead of model.
     */
    private static Set refVarNames = new HashSet();

    private static boolean isFunctionDecl(String line)
    {
        return line.startsWith("function ");
    }

    /**
     * Uses matches, so the whole line must be receiver.method(...) or receiver.method(). "a.b(1)"
     * qualifies, but "x = a.b(1)" and "a.b.c()" do not.
     */
    private static boolean isModelCall(String line)
    {
        if(modelCallArgsPattern == null)
        {
            modelCallArgsPattern = Pattern.compile(callWithArgsRegex);
            modelCallNoArgsPattern = Pattern.compile(noArgCallRegex);
        }
        boolean result = modelCallArgsPattern.matcher(line).matches();
        if(!result)
            result = modelCallNoArgsPattern.matcher(line).matches();
        return result;
    }

    private static boolean isNewExpr(String line)
    {
        return line.startsWith("new ");
    }

    /**
     * Reduces to semicolonEnd || braceStart, so only a line that ended with "}" is refused as the
     * opening of an if or function.
     */
    private static boolean isOpenBlock(String line, boolean semicolonEnd, boolean braceStart)
    {
        return semicolonEnd || (!semicolonEnd && braceStart);
    }

    private static boolean isVarDeclaration(String s)
    {
        return s.startsWith("var ");
    }

    /**
     * A plain var counts as global when the engine reports no open function. So "var x" at top
     * level and "gvar x" anywhere both become GlobalVar tags.
     */
    private static boolean isGlobalDeclaration(String s)
    {
        if(s.startsWith("gvar "))
            return true;
        else if(isVarDeclaration(s) && !ScriptEngine.getEngine().inFunction())
            return true;
        return false;
    }

    private static boolean isIf(String line)
    {
        if(line.startsWith("if ") || line.startsWith("if("))
            return true;
        return false;
    }

    /**
     * True only inside an open if, and then for a line starting with endif or for a "}" line that
     * stripTerminator reduced to empty. It is checked before isEndOfFunction, so a lone "}" closes
     * an if before a function.
     */
    private static boolean isEndIf(String line, boolean close)
    {
        return !ScriptEngine.getEngine().inIf()
                ? false : ((line.length() != 0 || !close) && !line.startsWith("endif") ? false : true);
    }

    /**
     * Same rule as isEndIf, for functions. It also accepts a lone "}" left by "};".
     */
    private static boolean isEndOfFunction(String line, boolean close)
    {
        return !ScriptEngine.getEngine().inFunction()
                ? false : ((line.length() != 0 || !close) && !line.startsWith("endfunction") && !line.equals("}") ? false : true);
    }

    private static boolean isElse(String line)
    {
        return line.equals("else") || line.startsWith("else ");
    }

    private static boolean isElseIf(String line)
    {
        return line.startsWith("else if");
    }

    private static boolean isComment(String s)
    {
        return s.startsWith("//");
    }

    /**
     * Finds a name directly followed by "(" anywhere in the line, e.g. "foo(1)" or "x + f(y)".
     */
    private static boolean containsCall(String line)
    {
        if(methodCallPattern == null)
            methodCallPattern = Pattern.compile(methodCallRegex);
        return methodCallPattern.matcher(line).find();
    }

    /**
     * A line starting with new is never an expression. The exp(...) wrapper forces one, so
     * exp(a+1) is accepted although "a+1" alone fails the spaced-operator pattern.
     */
    private static boolean isExpression(String line)
    {
        if(line.startsWith("new "))
            return false;
        if(isExpCall(line))
            return true;
        if(arithmeticPattern == null)
            arithmeticPattern = Pattern.compile(arithmeticRegex);
        return arithmeticPattern.matcher(line).find();
    }

    private static boolean isExpCall(String line)
    {
        return line.startsWith("exp(") && line.endsWith(")");
    }

    // moves expression arguments into temporary variables set by commands emitted before the call
    private static ScriptCall resolveArgs(ScriptCall sc, int lineNum)
    {
        String args = sc.args;
        // A call with nothing between its parentheses has null args. pre is set to "" so callers
        // can still prepend it.
        if(args == null)
        {
            sc.pre = "";
            return sc;
        }
        // Splits on every comma. Example with lineNum 7 and "m.f(a + 1,b)": argument 0 becomes
        // tempMethodVar_f_7_0, and pre holds the Command that sets it to "a + 1". args become
        // "tempMethodVar_f_7_0,b".
        String[] argArr = args.split(",");
        String argStr = "", preStr = "";
        String tmpVarNameBase = "tempMethodVar_" + sc.method + "_" + lineNum + "_";
        for(int i = 0; i < argArr.length; i++)
        {
            if(isExpression(argArr[i]))
            {
                if(isExpCall(argArr[i]))
                {
                    // Removes only the exp(...) wrapper.
                    argArr[i] = argArr[i].substring("exp(".length(), argArr[i].length() - 1);
                }
                String tmpVarName = tmpVarNameBase + i;
                // Temporaries are joined by newlines, giving one Command per expression argument
                // in argument order.
                if(i != 0)
                    preStr += "\n";
                preStr += String.format(commandFormat, tmpVarName, argArr[i]);
                argArr[i] = tmpVarName;
            }
            if(i != 0)
                argStr += ",";
            argStr += argArr[i];
        }
        argStr.replace(",", "");
        preStr.replace("\n", "");
        sc.args = argStr;
        sc.pre = preStr;
        return sc;
    }

    /**
     * Returns the identifier before the first dot, with the dot removed. Example:
     * "ObjectFactory.Button(1)" gives "ObjectFactory", and "foo(1)" gives null.
     */
    private static String getReceiver(String line)
    {
        if(receiverPattern == null)
            receiverPattern = Pattern.compile(receiverRegex);
        Matcher matcher = receiverPattern.matcher(line);
        return !matcher.find() ? null : matcher.group().replace(".", "");
    }

    /**
     * A null model is how callers tell a bare function call, emitted as CallFunc, from a model
     * call.
     */
    private static ScriptCall buildCall(String line, int lineNum)
    {
        ScriptCall sc = new ScriptCall();
        sc.model = getReceiver(line);
        sc.method = getMethodName(line);
        sc.args = getArgs(line);
        return resolveArgs(sc, lineNum);
    }

    /**
     * Rewrites only when a comparison or logical operator is present, and then also deletes all
     * spaces. Example: "a <= b" becomes "a&lt;=b".
     */
    private static String escapeXml(String line, int lineNum, String origin)
    {
        if(line.contains("<") || line.contains(">") || line.contains("==") || line.contains("&&") || line.contains("||"))
        {
            line = line.replaceAll("&", "&amp;");
            line = line.replaceAll("<=", "&lt;=");
            line = line.replaceAll(">=", "&gt;=");
            line = line.replaceAll("<", "&lt;");
            line = line.replaceAll(">", "&gt;");
            line = line.replaceAll(" ", "");
        }
        return line;
    }

    /**
     * Takes the first identifier that is directly followed by "(". "ObjectFactory.Button(1)" gives
     * Button and "function foo(a)" gives foo. A line without one throws RuntimeException.
     */
    private static String getMethodName(String line)
    {
        if(methodNamePattern == null)
            methodNamePattern = Pattern.compile(methodNameRegex);
        Matcher matcher = methodNamePattern.matcher(line);
        if(!matcher.find())
            throw new RuntimeException("getMtd fail cmd:" + line);
        String name = matcher.group();
        if(name != null)
        {
            name = name.replace("(", "");
            name = name.replace(")", "");
        }
        return name;
    }

    /**
     * Greedy match from the first "(" to the last ")", after which that outer pair is removed.
     * "m.f(a, g(b))" gives "a, g(b)". "f()" gives null, because at least one character is needed
     * between the parentheses.
     */
    private static String getArgs(String line)
    {
        if(argsPattern == null)
            argsPattern = Pattern.compile(argsRegex);
        Matcher matcher = argsPattern.matcher(line);
        if(!matcher.find())
            return null;
        String args = matcher.group();
        if(args != null)
        {
            args = args.substring(1, args.length() - 1);
        }
        return args.trim();
    }

    /**
     * Takes the trimmed text between the keyword and the first "(", so "function foo(a, b)" gives
     * "foo". The line must contain "(", or substring throws.
     */
    private static String getFunctionName(String line)
    {
        line = line.substring("function".length());
        int i = line.indexOf("(");
        line = line.substring(0, i);
        line = line.trim();
        return line;
    }

    /**
     * Only the first set flag applies, and it removes every occurrence of that character.
     * "a.f(b);" becomes "a.f(b)".
     */
    private static String stripTerminator(String line, boolean semicolonEnd, boolean braceStart, boolean braceEnd)
    {
        if(semicolonEnd)
        {
            line = line.replaceAll(";", "");
            line = line.trim();
        }else if(braceStart)
        {
            line = line.replaceAll("\\{", "");
            line = line.trim();
        }else if(braceEnd)
        {
            line = line.replaceAll("\\}", "");
            line = line.trim();
        }
        return line;
    }

    /**
     * Comment and empty lines give "", and other lines need a terminator. Call forms put pre and a
     * newline before the tag, so the result starts with a newline when there are no temporaries.
     */
    public static String convertLine(String line, int lineNum)
    {
        if(isComment(line))
        {
            return "";
        }else if(line.equals(""))
        {
            return "";
        }else
        {
            // Only the last character decides the terminator, so "foo();}" counts as brace-ended.
            boolean semiEnd = false, bracketStart = false, bracketEnd = false;
            if(line.endsWith(";"))
                semiEnd = true;
            else if(line.endsWith("{"))
                bracketStart = true;
            else if(line.endsWith("}"))
                bracketEnd = true;
            if(!semiEnd && !bracketStart && !bracketEnd)
            {
                ScriptEngine.getEngine().reportError("Bin Script", "syntax error", lineNum, line, "should be ended with \";\", \"{\" or \"}\".");
                ScriptEngine.getEngine().markFailed();
                return null;
            }
            String cmd = null;
            String[] sides;
            String left;
            String right;
            // This branch is skipped when a comparison operator is present, so the "=" in "a == b"
            // or "x <= 3" is not read as an assignment.
            if(!line.contains("!=") && !line.contains("==") && !line.contains("<=") && !line.contains(">="))
            {
                // Two sides means one assignment. One side means there is no "=", and the line
                // goes on to the statement checks.
                sides = line.split("=");
                if(sides.length == 2)
                {
                    left = sides[0].trim();
                    right = sides[1].trim();
                    right = stripTerminator(right, semiEnd, bracketStart, bracketEnd);
                    // Example: "var x = a + b;" gives right "a + b". All whitespace is removed,
                    // giving <Command target="x" value="a+b" />, and var or gvar is dropped from
                    // the target.
                    if(isExpression(right))
                    {
                        if(isExpCall(right))
                        {
                            right = right.substring("exp(".length(), right.length() - 1);
                        }
                        right = right.replaceAll("\\s*", "");
                        cmd = String.format(commandFormat, left.replaceFirst("^g?var ", "").trim(), right);
                        return cmd;
                    }else if(isNewExpr(right))
                    {
                        right = "ObjectFactory." + right.replaceFirst("^new ", "").trim();
                        refVarNames.add(left.replaceFirst("^g?var ", ""));
                        ScriptCall sc = buildCall(right, lineNum);
                        if(sc.args == null)
                            cmd = sc.pre + "\n" + String.format(callTargetModelFormat, left.replaceFirst("^g?var ", "").trim(), sc.model, sc.method);
                        else
                            cmd = sc.pre + "\n" + String.format(callTargetModelArgsFormat, left.replaceFirst("^g?var ", "").trim(), sc.model, sc.method, sc.args);
                        return cmd;
                    }else if(isModelCall(right))
                    {
                        ScriptCall sc = buildCall(right, lineNum);
                        // The receiver is checked against names made by new on earlier lines. Any
                        // other receiver is treated as a model name.
                        if(refVarNames.contains(sc.model))
                        {
                            if(sc.args == null)
                                cmd = sc.pre + "\n" + String.format(callTargetRefFormat, left.replaceFirst("^g?var ", "").trim(),  sc.model,  sc.method);
                            else
                                cmd = sc.pre + "\n" + String.format(callTargetRefArgsFormat, left.replaceFirst("^g?var ", "").trim(), sc.model, sc.method, sc.args);
                        }else
                        {
                            if(sc.args == null)
                                cmd = sc.pre + "\n" + String.format(callTargetModelFormat, left.replaceFirst("^g?var ", "").trim(),  sc.model,  sc.method);
                            else
                                cmd = sc.pre + "\n" + String.format(callTargetModelArgsFormat, left.replaceFirst("^g?var ", "").trim(),  sc.model,  sc.method, sc.args);
                        }
                        return cmd;
                    }else if(!containsCall(right))
                    {
                        // A literal right side. "var count = 5;" outside a function gives
                        // <GlobalVar name="count" type="int" value="5"/>, while inside a function
                        // it gives ExperimentVar, and "x = y;" gives a plain Command.
                        if(isGlobalDeclaration(left))
                            cmd = String.format(globalVarFormat, left.replace("gvar ", "").replaceAll("var ", "").trim(), ValueTypes.getType(right), right);
                        else if(isVarDeclaration(left))
                            cmd = String.format(varFormat, left.replace("var ", "").trim(), ValueTypes.getType(right), right);
                        else
                        {
                            cmd = String.format(commandFormat, left.trim(), right.trim());
                        }
                        return cmd;
                    }
                    else
                    {
                        ScriptCall sc = buildCall(right, lineNum);
                        // A right side whose receiver did not form a full model call emits nothing
                        // here. Control falls through to the statement checks with the whole line.
                        if(sc.model == null)
                        {
                            cmd = sc.pre + "\n" + String.format(callFuncFormat, left.replaceFirst("^g?var ", "").trim(), sc.method, sc.args);
                            return cmd;
                        }
                    }
                }else if(sides.length > 2)
                {
                    // Raised for more than one "=", e.g. "a = b = c;".
                    ScriptEngine.getEngine().reportError("Bin Script", "syntax error", lineNum, line, "unrecognized equation.");
                    ScriptEngine.getEngine().markFailed();
                    return null;
                }
            }
            String origin = line;
            // origin keeps the raw text for error reports, while the checks below use the trimmed
            // line without its terminator.
            line = stripTerminator(line.trim(), semiEnd, bracketStart, bracketEnd);
            if(isIf(line))
            {
                // Example: "if (a == b) {" is stripped to "if (a == b)", and its condition becomes
                // "a==b" through escapeXml. The if is pushed so that a later "}" or endif can
                // close it.
                if(isOpenBlock(line, semiEnd, bracketStart))
                {
                    ScriptEngine.getEngine().pushIf(lineNum);
                    String condition = getArgs(line);
                    condition = escapeXml(condition, lineNum, origin);
                    cmd = String.format(ifFormat, condition);
                    return cmd;
                }
            }else if(isElseIf(line))
            {
                // Checked before isElse, since "else if (x)" also starts with "else ". Neither
                // else form pushes or pops engine state.
                String condition = getArgs(line);
                condition = escapeXml(condition, lineNum, origin);
                cmd = String.format(elseIfFormat, condition);
                return cmd;
            }else if(isElse(line))
            {
                return elseTag;
            }else if(isEndIf(line, bracketEnd))
            {
                // Closes the innermost if opened by pushIf.
                ScriptEngine.getEngine().popIf();
                return endifTag;
            }else if(isFunctionDecl(line))
            {
                if(isOpenBlock(line, semiEnd, bracketStart))
                {
                    // Functions cannot nest, so a declaration while a function is open is an
                    // error.
                    if(ScriptEngine.getEngine().inFunction())
                    {
                        ScriptEngine.getEngine().reportError("Bin Script", "syntax error", lineNum, line, "function declared before this function should be wrapped with \"{\" and \"}\".");
                        ScriptEngine.getEngine().markFailed();
                        return null;
                    }else
                    {
                        ScriptEngine.getEngine().pushFunction(lineNum);
                        // The declaration is parsed like a call without a receiver, so its
                        // parameters become args. "function foo(a, b) {" gives <Function
                        // action="foo" args="a, b">.
                        ScriptCall sc = buildCall(line, lineNum);
                        String args = sc != null ? (sc.args != null ? sc.args : "") : "";
                        cmd = String.format(functionStartFormat, getFunctionName(line), args);
                        return sc.pre + "\n" + cmd;
                    }
                }else
                {
                    ScriptEngine.getEngine().reportError("Bin Script", "syntax error", lineNum, line, "function declared at this line should be wrapped with \"{\" and \"}\".");
                    ScriptEngine.getEngine().markFailed();
                    return null;
                }

            }else if(isEndOfFunction(line, bracketEnd))
            {
                // Reached for endfunction, or for a "}" or "};" line when no if is open.
                ScriptEngine.getEngine().popFunction();
                return functionEndTag;
            }else if(line.equals("return") || line.startsWith("return "))
            {
                // "return x;" gives <Return target="x"/>, and "return;" gives an empty target.
                line = line.replaceFirst("^return", "");
                line = line.trim();
                cmd = String.format(returnFormat, line);
                return cmd;
            }else if(isModelCall(line))
            {
                // A statement call has no target. The receiver again picks the modelRef or model
                // form.
                ScriptCall sc = buildCall(line, lineNum);
                if(refVarNames.contains(sc.model))
                {
                    if(sc.args == null)
                        cmd = sc.pre + "\n" + String.format(callRefFormat, sc.model, sc.method);
                    else
                        cmd = sc.pre + "\n" + String.format(callRefArgsFormat, sc.model, sc.method, sc.args != null ? sc.args : "");
                }else
                {
                    if(sc.args == null)
                        cmd = sc.pre + "\n" + String.format(callModelFormat, sc.model, sc.method);
                    else
                        cmd = sc.pre + "\n" + String.format(callModelArgsFormat, sc.model, sc.method, sc.args);
                }
                return cmd;
            }else if(!containsCall(line))
            {
                // A declaration without a value. "var x;" at top level or "gvar x;" gives a
                // GlobalVar with empty type and value, while "var x;" inside a function gives
                // ExperimentVar.
                if(isGlobalDeclaration(line))
                {
                    cmd = String.format(globalVarFormat, line.replaceFirst("^g?var ", "").trim(), "", "");
                    return cmd;
                }
                else if(isVarDeclaration(line))
                {
                    cmd = String.format(varFormat, line.replaceFirst("^var ", "").trim(), "", "");
                    return cmd;
                }
                else if(line.equals(""))
                    return "";
                else
                {
                    ScriptEngine.getEngine().reportError("Bin Script", "syntax error", lineNum, origin, "unrecognized statement.");
                    ScriptEngine.getEngine().markFailed();
                    return null;
                }
            }
            else
            {
                // The remaining lines contain a call but are not receiver.method(...). One without
                // a receiver, such as "foo(1);", becomes a CallFunc with an empty target.
                ScriptCall sc = buildCall(line, lineNum);
                if(sc.model == null)
                {
                    cmd = sc.pre + "\n" + String.format(callFuncFormat, "", sc.method, sc.args != null ? sc.args : "");
                    return cmd;
                }
            }
            // Reached, with no tag and no error, for an if line ending in "}" and for a call whose
            // receiver did not form a full model call.
            return "";
        }
    }
}
