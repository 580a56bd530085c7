/*
 * Ordered buffer of CommandClauses plus a map of variables for one printer command. Every push
 * overload ends in push(CommandClause, boolean), which appends the clause and, when asked, a
 * NEWLINE clause after it. command() wraps the current clauses and variables in a ClauseCommand,
 * and clear() empties both so that the next command starts fresh. toString() gives a readable
 * preview, with variables substituted into text clauses.
 */
package com.printer.psdk.frame.father.command.print;

import com.printer.psdk.frame.father.args.Arg;
import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.types.PsdkConst;
import com.printer.psdk.frame.toolkit.PVariableKit;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import clause.ClauseCommand;

/**
 * 创建一个command指令
 */
public class Commander {
  
  
  public static Commander make() {
    return new Commander();
  }
  
  /**
   * Keys are unique, so setting the same key again replaces the earlier value.
   */
  private final Map<String, Object> variables = new HashMap<>();
  /**
   * The push order is the order in which clauses come out.
   */
  private final List<CommandClause> clauses = new LinkedList<>();
  
  private Commander() {
  }
  
  public Commander clear() {
    this.clauses.clear();
    this.variables.clear();
    return this;
  }
  
  public Command command() {
    return new ClauseCommand(this.clauses, this.variables);
  }
  
  /**
   * 后面增加一个换行
   *
   * @return 当前对象
   */
  public Commander newline() {
    this.clauses.add(CommandClause.newline());
    return this;
  }
  
  public Commander push(String command) {
    return push(command, PsdkConst.DEF_CHARSET);
  }
  
  @Override
  public String toString() {
    // 字符串输出构造
    StringBuilder printable = new StringBuilder();
    for (CommandClause clause : this.clauses) {
      switch (clause.type()) {
        case BINARY:
          printable.append("<BINARY>(");
          // Only the byte count is shown, so three bytes print as <BINARY>(3).
          printable.append(clause.binary().length);
          printable.append(")");
          break;
        case NEWLINE:
          // Writes the escaped marker and then a real line feed, so each command line of the
          // preview ends up on its own line.
          printable.append("\\r\\n");
          printable.append("\n");
          break;
        case TEXT:
          // Variable substitution in this preview only touches TEXT clauses; binary clauses are
          // never rewritten.
          printable.append(PVariableKit.replace(clause.string(), this.variables));
          break;
        default:
        case NONE:
          // no thing to do
          break;
      }
    }
    // 返回输出文本
    return printable.toString();
  }
  
  public Commander variable(String key, Object value) {
    this.variables.put(key, value);
    return this;
  }
  
  public Commander push(String command, Charset charset) {
    return push(command, charset, PsdkConst.DEF_ENABLED_NEWLINE);
  }
  
  public Commander push(String command, boolean newline) {
    return push(command, PsdkConst.DEF_CHARSET, newline);
  }
  
  public Commander push(String command, Charset charset, boolean newline) {
    // 去掉开头的换行符
    String data = command.startsWith("\r\n") ? command.substring(2) : command;
    // 追加内容
    this.push(CommandClause.text(data, charset), newline);
    return this;
  }
  
  public Commander push(byte[] binary) {
    // Byte pushes add a newline by default, while string pushes follow
    // PsdkConst.DEF_ENABLED_NEWLINE.
    return push(binary, true);
  }
  
  public Commander push(byte[] binary, boolean newline) {
    return push(CommandClause.binary(binary), newline);
  }
  
  public Commander push(Arg arg) {
    // The Arg's clauses are added without any extra newline, so the Arg itself decides where its
    // line breaks go.
    for (CommandClause clause : arg.clauses()) {
      push(clause, false);
    }
    return this;
  }
  
  /**
   * 在内容列表，推送一段命令
   *
   * @param clause 命令详细内容
   * @return 当前对象
   */
  public Commander push(CommandClause clause) {
    return push(clause, PsdkConst.DEF_ENABLED_NEWLINE);
  }
  
  public Commander push(CommandClause clause, boolean newline) {
    // 按照格式加入内容
    this.clauses.add(clause);
    // 增加换行符号
    if (newline) {
      newline();
    }
    // 返回当前对象
    return this;
  }
  
}
