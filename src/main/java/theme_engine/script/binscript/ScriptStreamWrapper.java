package theme_engine.script.binscript;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import theme_engine.script.ScriptEngine;

/**
 * Turns the script text of a theme file into the XML the parser reads. Script text sits between a
 * line "<Script>" and a line "</Script>"; there each line that does not start with "<" is a script
 * line, converted by BinScriptParser.convertLine (trimmed, numbered from 1 in the file). Every
 * other line passes unchanged.
 */
public class ScriptStreamWrapper
{
    private final static String scriptStartTag = "<Script>";
    private final static String scriptEndTag = "</Script>";

    /**
     * Reads and closes the input. A line that does not convert, or an if or function left open,
     * fails with an IOException after the engine has reported it.
     */
    public static InputStream wrapStream(InputStream input, String barePath) throws IOException
    {
        ScriptEngine.getEngine().reset(barePath);
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        StringBuilder xml = new StringBuilder();
        boolean inScript = false;
        int lineNum = 0;
        for(String line = reader.readLine(); line != null; line = reader.readLine())
        {
            lineNum++;
            String trimmed = line.trim();
            if(inScript && !trimmed.startsWith("<"))
            {
                line = BinScriptParser.convertLine(trimmed, lineNum);
                if(line == null)
                    throw new IOException("script text of " + barePath + " fails at line " + lineNum);
            }else if(trimmed.equals(scriptStartTag))
                inScript = true;
            else if(trimmed.equals(scriptEndTag))
                inScript = false;
            xml.append(line).append('\n');
        }
        reader.close();
        ScriptEngine.getEngine().endFile();
        if(ScriptEngine.getEngine().isFailed())
            throw new IOException("script text of " + barePath + " leaves a block open");
        return new ByteArrayInputStream(xml.toString().getBytes(StandardCharsets.UTF_8));
    }
}
