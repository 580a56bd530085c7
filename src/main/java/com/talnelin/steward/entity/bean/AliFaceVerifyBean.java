/*
 * Holds a face-verification result: an error count, an error list and a result string.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class AliFaceVerifyBean {

  private int errorNumber;
  /**
   * Wildcard element type, so readers get only Object from this list and cannot add any element
   * other than null.
   */
  private List<?> errors;
  private String returnResult;

  public int getErrorNumber() {
    return errorNumber;
  }

  public List<?> getErrors() {
    return errors;
  }

  public String getReturnResult() {
    return returnResult;
  }

  public void setErrorNumber(int errorNumber) {
    this.errorNumber = errorNumber;
  }

  public void setErrors(List<?> errors) {
    this.errors = errors;
  }

  public void setReturnResult(String returnResult) {
    this.returnResult = returnResult;
  }
}
