/*
 * Turns a list of clauses into the bytes sent to a printer. Text clauses have their variables
 * filled in through PVariableKit and are encoded in each clause's own charset. Binary and newline
 * clauses are copied as they are, and any other clause type adds nothing. The hex and string forms
 * are both built from binary(), so each call encodes every clause again.
 */
package clause;

import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.types.HexOutput;
import com.printer.psdk.frame.toolkit.FastBinary;
import com.printer.psdk.frame.toolkit.PVariableKit;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * The command made of a commander's clauses, with its variables put into the text clauses.
 */
public class ClauseCommand extends Command {

  private final List<CommandClause> clauses;
  private final Map<String, Object> variables;

  public ClauseCommand(List<CommandClause> clauses, Map<String, Object> variables) {
    this.clauses = clauses;
    this.variables = variables;
  }

  @Override
  public byte[] binary() {
    FastBinary<?> binary = FastBinary.make();
    for (CommandClause clause : clauses) {
      switch (clause.type()) {
        case TEXT:
          binary.append(PVariableKit.replace(clause.string(), variables), clause.charset());
          break;
        case BINARY:
        case NEWLINE:
          binary.append(clause.binary());
          break;
        default:
          break;
      }
    }
    return binary.output();
  }

  @Override
  public String hex(HexOutput format) {
    return format.format(binary());
  }

  @Override
  public String string(Charset charset) {
    // Decodes the whole byte output with the charset given here, which need not match the charset
    // of each text clause.
    return new String(binary(), charset);
  }
}
