package oracle.adf.businesseditor.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import groovy.lang.GroovyClassLoader;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;

import org.codehaus.groovy.ast.ClassCodeVisitorSupport;
import org.codehaus.groovy.ast.ClassNode;
import org.codehaus.groovy.ast.DynamicVariable;
import org.codehaus.groovy.ast.ModuleNode;
import org.codehaus.groovy.ast.expr.VariableExpression;
import org.codehaus.groovy.control.CompilationFailedException;
import org.codehaus.groovy.control.CompilationUnit;
import org.codehaus.groovy.control.CompilerConfiguration;
import org.codehaus.groovy.control.ErrorCollector;
import org.codehaus.groovy.control.MultipleCompilationErrorsException;
import org.codehaus.groovy.control.Phases;
import org.codehaus.groovy.control.SourceUnit;
import org.codehaus.groovy.control.messages.ExceptionMessage;
import org.codehaus.groovy.control.messages.Message;
import org.codehaus.groovy.control.messages.SimpleMessage;
import org.codehaus.groovy.control.messages.SyntaxErrorMessage;
import org.codehaus.groovy.control.messages.WarningMessage;
import org.codehaus.groovy.syntax.SyntaxException;

/**
 * Checks the Groovy scripts of the business editor (field expressions, triggers, validation rules,
 * object functions and script classes) with the Groovy compiler, without running them.
 * <p>
 * The result of a check is a list of messages, one map per message with a single entry: the
 * message level ({@link #ERROR} or {@link #WARNING}) and the message text, which starts with the
 * line and column it is about. An empty list means the script has no problem.
 * <p>
 * A script is compiled up to the resolution of its names: syntax errors, classes that cannot be
 * found and wrong class definitions are errors. When the script belongs to a business object, a
 * name that the script reads without declaring it must be a field of the object (or, for a script
 * of a field, that field) or one of the names that the run time gives every script
 * ({@link #IMPLICIT_VARIABLES}); any other name is a warning, since it can only fail when the script
 * runs.
 */
public final class GroovyUtils {
    /**
     * Level of a message that makes the script unusable.
     */
    public static final String ERROR = "ERROR";

    /**
     * Level of a message about a script that compiles but may fail when it runs.
     */
    public static final String WARNING = "WARNING";

    /**
     * Keys of the maps of {@link #getParameterTypeList(RowIterator)}: a parameter's name and type.
     */
    public static final String PARAMETER_NAME = "name";
    public static final String PARAMETER_TYPE = "type";

    /**
     * Names that every script of a business object may read without declaring them: the
     * business editor's script context, the row the script runs for, and for a field the value
     * it is being given and the one it had.
     */
    static final Set<String> IMPLICIT_VARIABLES =
        new HashSet<String>(Arrays.asList("adf", "source", "newValue", "oldValue"));

    private static final String SCRIPT_NAME = "BusinessEditorScript";

    /**
     * The kinds of script the business editor checks.
     */
    public enum ExpressionType {
        /** An expression of a field: its default value, or when it is required or updateable. */
        Expression,
        /** The script of an object or field trigger. */
        Trigger,
        /** The script of an object or field validation rule. */
        ValidationRule,
        /** The text of a script class, which must declare at least one class. */
        Class
    }

    private GroovyUtils() {
        super();
    }

    /**
     * Checks a script of the given kind.
     *
     * @param script the script text; null counts as empty
     * @param expressionType the name of an {@link ExpressionType}
     * @param boDefFullName the full name of the view definition of the business object the script
     *        belongs to, null for a script of no business object
     * @param fieldApiName the API name of the field the script belongs to, null for a script of the
     *        whole object
     * @return the messages, an empty list when there are none
     */
    public static List<Map<String, String>> validate(String script, String expressionType, String boDefFullName,
                                                     String fieldApiName) {
        // valueOf matches the constant name exactly, case included. An unknown name throws
        // IllegalArgumentException, and null throws NullPointerException.
        ExpressionType type = ExpressionType.valueOf(expressionType);
        String source = script == null ? "" : script;

        // The script is compiled as it is, so its lines and columns need no shift.
        Check check = new Check(source, 0);
        check.compile();
        // A class is looked for only after a clean compile; the tree of a failed one may be
        // incomplete.
        if (type == ExpressionType.Class && !check.hasErrors() && !check.declaresClass()) {
            check.addMessage(ERROR, null, "The script class text declares no class.");
        }
        // Names are checked only on a source that compiled, because they come from its resolved
        // tree. Script class text is never checked against an object's fields.
        if (!check.hasErrors() && boDefFullName != null && type != ExpressionType.Class) {
            check.checkNames(boDefFullName, fieldApiName);
        }
        return check.messages;
    }

    /**
     * Checks a function: its name, return type, parameters and body, compiled as one method.
     *
     * @param name the function name, which must be a Java identifier
     * @param body the body of the function
     * @param returnType the return type; null or empty for an untyped result, "void" for none
     * @param parameterList the parameters in order, each a map with the keys {@link #PARAMETER_NAME}
     *        and {@link #PARAMETER_TYPE} (the type may be missing for an untyped parameter)
     * @param boDefFullName the full name of the view definition of the business object the
     *        function belongs to, null for a global function
     * @return the messages, an empty list when there are none; lines and columns are those of the
     *         body
     */
    public static List<Map<String, String>> validate(String name, String body, String returnType,
                                                     List<Map<String, String>> parameterList, String boDefFullName) {
        // A bad function or parameter name ends the check with that one error, without compiling a
        // header built from it.
        if (name == null || !isIdentifier(name)) {
            List<Map<String, String>> messages = new ArrayList<Map<String, String>>(1);
            messages.add(message(ERROR, "The function name " + name + " is not a valid identifier."));
            return messages;
        }
        StringBuilder header = new StringBuilder();
        // For example, the name "total", no return type and the parameters a and "Number b" give
        // the 25-character header "def total(a, Number b) { ".
        header.append(isBlank(returnType) ? "def" : returnType.trim()).append(' ').append(name).append('(');
        if (parameterList != null) {
            int i = 0;
            for (Map<String, String> parameter : parameterList) {
                String parameterName = parameter.get(PARAMETER_NAME);
                if (parameterName == null || !isIdentifier(parameterName)) {
                    List<Map<String, String>> messages = new ArrayList<Map<String, String>>(1);
                    messages.add(message(ERROR,
                                         "The parameter name " + parameterName + " is not a valid identifier."));
                    return messages;
                }
                String parameterType = parameter.get(PARAMETER_TYPE);
                // The counter only serves to put a separator before every parameter but the first.
                if (i++ > 0) {
                    header.append(", ");
                }
                if (!isBlank(parameterType)) {
                    header.append(parameterType.trim()).append(' ');
                }
                header.append(parameterName);
            }
        }
        header.append(") { ");

        // The body starts on the header's line, so the lines of the body keep their numbers; only
        // the columns of its first line are shifted by the header.
        String source = header + (body == null ? "" : body) + "\n}\n";
        Check check = new Check(source, header.length());
        check.compile();
        // A function has no field of its own, so only the object's fields and the implicit names
        // count as known.
        if (!check.hasErrors() && boDefFullName != null) {
            check.checkNames(boDefFullName, null);
        }
        return check.messages;
    }

    /**
     * Reads the parameters of a function from its parameter rows, in row order.
     *
     * @param parameters the rows of the function's parameters, with the attributes name and type;
     *        may be null
     * @return one map per parameter, with the keys {@link #PARAMETER_NAME} and
     *         {@link #PARAMETER_TYPE}
     */
    public static List<Map<String, String>> getParameterTypeList(RowIterator parameters) {
        // Null rows give an empty list, which validate treats as a function without parameters.
        List<Map<String, String>> parameterList = new ArrayList<Map<String, String>>();
        if (parameters != null) {
            while (parameters.hasNext()) {
                Row row = parameters.next();
                Map<String, String> parameter = new LinkedHashMap<String, String>(2);
                parameter.put(PARAMETER_NAME, (String) row.getAttribute(PARAMETER_NAME));
                // A null type is kept; validate then declares that parameter without a type.
                parameter.put(PARAMETER_TYPE, (String) row.getAttribute(PARAMETER_TYPE));
                parameterList.add(parameter);
            }
        }
        return parameterList;
    }

    /**
     * One entry per map, so a caller reads the level from the key and the text from the value.
     */
    private static Map<String, String> message(String level, String text) {
        Map<String, String> message = new LinkedHashMap<String, String>(1);
        message.put(level, text);
        return message;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Checks only the identifier characters by Java's rules: "_x1" passes, while "2x" and "" do
     * not. Callers rule out null first.
     */
    private static boolean isIdentifier(String s) {
        if (s.isEmpty() || !Character.isJavaIdentifierStart(s.charAt(0))) {
            return false;
        }
        for (int i = 1; i < s.length(); i++) {
            if (!Character.isJavaIdentifierPart(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * One compilation of a script and the messages about it.
     */
    private static final class Check {
        private final String source;
        /** Columns of the first line that come before the checked text. */
        private final int firstLineOffset;
        private final List<Map<String, String>> messages = new ArrayList<Map<String, String>>();
        private SourceUnit sourceUnit;
        private boolean errors;

        Check(String source, int firstLineOffset) {
            this.source = source;
            this.firstLineOffset = firstLineOffset;
        }

        boolean hasErrors() {
            return errors;
        }

        /**
         * Compiles the source up to the resolution of its names and records the compiler's
         * errors and warnings.
         */
        void compile() {
            CompilerConfiguration configuration = new CompilerConfiguration();
            // Collect every error of the script rather than stopping at the first.
            configuration.setTolerance(Integer.MAX_VALUE);
            // Each check gets its own loader, whose parent is the loader of this class, so the
            // names a script uses resolve against the application's classes. It is closed in the
            // finally block.
            GroovyClassLoader loader = new GroovyClassLoader(GroovyUtils.class.getClassLoader(), configuration);
            try {
                CompilationUnit unit = new CompilationUnit(configuration, null, loader);
                sourceUnit = unit.addSource(SCRIPT_NAME, source);
                try {
                    // CANONICALIZATION comes after semantic analysis, so names are resolved and
                    // undeclared ones marked as dynamic variables. It comes before class
                    // generation, so no class of the script is defined or run.
                    unit.compile(Phases.CANONICALIZATION);
                } catch (MultipleCompilationErrorsException e) {
                    // Recorded below from the error collector.
                } catch (CompilationFailedException e) {
                    // Any other failure is recorded here, without a position.
                    addMessage(ERROR, null, e.getMessage());
                }
                ErrorCollector collector = unit.getErrorCollector();
                // The collector returns null rather than an empty list when nothing of that kind
                // was collected.
                if (collector.getErrors() != null) {
                    for (Message error : collector.getErrors()) {
                        addCompilerMessage(ERROR, error);
                    }
                }
                if (collector.getWarnings() != null) {
                    for (WarningMessage warning : collector.getWarnings()) {
                        // Warnings are recorded without a position.
                        addMessage(WARNING, null, warning.getMessage());
                    }
                }
            } finally {
                try {
                    loader.close();
                } catch (java.io.IOException e) {
                    // Nothing was loaded from files.
                }
            }
        }

        private void addCompilerMessage(String level, Message message) {
            if (message instanceof SyntaxErrorMessage) {
                // Only a syntax error carries a line and column. The original message leaves out
                // the position the compiler appends, since addMessage puts its own in front.
                SyntaxException cause = ((SyntaxErrorMessage) message).getCause();
                addMessage(level, new int[] { cause.getLine(), cause.getStartColumn() }, cause.getOriginalMessage());
            } else if (message instanceof ExceptionMessage) {
                Exception cause = ((ExceptionMessage) message).getCause();
                // A wrapped exception reports its own message; without a cause, the message's text
                // form is used.
                addMessage(level, null, cause != null ? cause.getMessage() : String.valueOf(message));
            } else if (message instanceof SimpleMessage) {
                addMessage(level, null, ((SimpleMessage) message).getMessage());
            } else {
                addMessage(level, null, String.valueOf(message));
            }
        }

        /**
         * @param position line and column (from 1) in the compiled source, null when unknown
         */
        void addMessage(String level, int[] position, String text) {
            // One error marks the whole check as failed, and that stops the class and name checks
            // that follow.
            if (ERROR.equals(level)) {
                errors = true;
            }
            StringBuilder message = new StringBuilder();
            // A line of 0 or less means the position is unknown, so the text goes without it.
            if (position != null && position[0] > 0) {
                int line = position[0];
                int column = position[1];
                if (line == 1) {
                    column -= firstLineOffset;
                }
                message.append("line ").append(line);
                if (column > 0) {
                    message.append(", column ").append(column);
                }
                message.append(": ");
            }
            message.append(text == null ? "" : text.trim());
            messages.add(GroovyUtils.message(level, message.toString()));
        }

        /**
         * True when the source declares a class of its own, besides the script class that holds
         * its statements.
         */
        boolean declaresClass() {
            // When no tree was built, no class is declared.
            ModuleNode module = sourceUnit.getAST();
            if (module == null) {
                return false;
            }
            for (ClassNode classNode : module.getClasses()) {
                // The script class that Groovy makes for the top-level statements does not count
                // as a declared class.
                if (!classNode.isScript()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Warns about each name that the script reads without declaring it and that is neither a
         * field of the business object, the given field, nor an implicit variable.
         */
        void checkNames(String boDefFullName, String fieldApiName) {
            ViewDefImpl viewDef;
            try {
                // NoDefException, thrown for an unknown name, is a JboException and ends up here.
                viewDef = ViewDefImpl.findDefObject(boDefFullName);
            } catch (JboException e) {
                // Without the object's definition its fields cannot be told from other names.
                return;
            }
            Set<String> known = new HashSet<String>(IMPLICIT_VARIABLES);
            for (AttributeDefImpl attribute : viewDef.getAttributeDefs()) {
                known.add(attribute.getName());
            }
            if (fieldApiName != null) {
                known.add(fieldApiName);
            }

            // Each unknown name with the line and column where it is first read.
            final Map<String, int[]> unknown = new LinkedHashMap<String, int[]>();
            ClassCodeVisitorSupport visitor = new ClassCodeVisitorSupport() {
                @Override
                protected SourceUnit getSourceUnit() {
                    return sourceUnit;
                }

                @Override
                public void visitVariableExpression(VariableExpression expression) {
                    // A DynamicVariable is a name for which the compiler found no local variable,
                    // parameter or field. Declared names are never reported.
                    if (expression.getAccessedVariable() instanceof DynamicVariable &&
                        !known.contains(expression.getName())) {
                        // Only the first place a name is read is kept, so a name read many times
                        // gives one warning. The warnings come in the order the names first
                        // appear.
                        unknown.putIfAbsent(expression.getName(),
                                            new int[] { expression.getLineNumber(), expression.getColumnNumber() });
                    }
                    super.visitVariableExpression(expression);
                }
            };
            // Every class of the source is visited, so names inside declared classes and their
            // methods are checked as well as the script's own statements.
            for (ClassNode classNode : sourceUnit.getAST().getClasses()) {
                visitor.visitClass(classNode);
            }
            for (Map.Entry<String, int[]> name : unknown.entrySet()) {
                // The position goes through addMessage, so in a function the first line's column
                // is shifted back to the body's.
                addMessage(WARNING, name.getValue(),
                           "No such field or variable: " + name.getKey() + " (business object " + viewDef.getName() + ")");
            }
        }
    }
}
