package appendat;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TextAppendat;

import java.util.ArrayList;
import java.util.List;

/**
 * One command line: the header, then the arguments. The first argument follows the header after
 * headerSeparator, the others follow after argSeparator; with an empty header the line starts at
 * the first argument.
 */
public abstract class SeparatedCommand<S extends SeparatedCommand<S>> {

  protected String header;
  private final String headerSeparator;
  private final String argSeparator;
  private final List<String> arguments = new ArrayList<>();

  protected SeparatedCommand(String headerSeparator, String argSeparator) {
    this.headerSeparator = headerSeparator;
    this.argSeparator = argSeparator;
  }

  @SuppressWarnings("unchecked")
  public S append(Appendat<String> arg) {
    String argument = arg.argument();
    if (argument != null) {
      arguments.add(argument);
    }
    return (S) this;
  }

  public S append(String arg) {
    return append(TextAppendat.create(arg));
  }

  public S append(int arg) {
    return append(String.valueOf(arg));
  }

  public CommandClause clause() {
    StringBuilder line = new StringBuilder(header == null ? "" : header);
    boolean first = true;
    for (String argument : arguments) {
      if (line.length() > 0) {
        line.append(first ? headerSeparator : argSeparator);
      }
      line.append(argument);
      first = false;
    }
    return line.length() == 0 ? CommandClause.none() : CommandClause.text(line.toString());
  }
}
