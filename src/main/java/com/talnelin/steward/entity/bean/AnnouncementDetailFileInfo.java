/*
 * Holds one file attached to an announcement detail: id, name, fileTfsKey and URL, all as plain
 * strings.
 */
package com.talnelin.steward.entity.bean;

public class AnnouncementDetailFileInfo {

  private String fileId;
  private String fileName;
  private String fileTfsKey;
  /**
   * Stored as given; nothing checks that the URL is well formed or that it matches fileId.
   */
  private String fileUrl;

  public String getFileId() {
    return fileId;
  }

  public String getFileName() {
    return fileName;
  }

  public String getFileTfsKey() {
    return fileTfsKey;
  }

  public String getFileUrl() {
    return fileUrl;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setFileTfsKey(String fileTfsKey) {
    this.fileTfsKey = fileTfsKey;
  }

  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }
}
