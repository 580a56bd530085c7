/*
 * Stands for a page setup that expands into two other commands. On each clause call it builds a
 * CPageHeight from height and num and passes it to the inherited prepend. It then builds a
 * CPageWidth from width and passes it to the inherited append. The clause it returns holds only
 * its own empty header. The builder defaults num to 1 when num is never set, and height and width
 * to 0. Because every clause call builds and hands over new objects, rendering the same instance
 * twice repeats both calls.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

/**
 * 页面设置：在自身之前插入页高指令（CPageHeight），之后追加页宽指令（CPageWidth），自身不输出内容。
 */
public class CPage extends BasicCPCLArg<CPage> {
    /**
     * Equal to the CPageHeight builder's own default, so num is 1 on either path when it is left
     * unset.
     */
    private static final int DEFAULT_NUM = 1;

    private int height;

    private int width;

    private int num;

    public CPage(int height, int width, int num) {
        this.height = height;
        this.width = width;
        this.num = num;
    }

    public static CPageBuilder builder() {
        return new CPageBuilder();
    }

    @Override
    public String header() {
        // Empty because the page values are passed to the commands built in clause and are not
        // written under this header.
        return "";
    }

    @Override
    public CommandClause clause() {
        // height
        super.prepend(CPageHeight.builder()
                .pageHeight(height)
                .num(num)
                .build());
        // width
        super.append(CPageWidth.builder()
                .pageWidth(width)
                .build());
        // The values that reach the output come only from the two commands passed above, so this
        // clause carries no arguments of its own.
        return CPCLCommand.with(header())
                .clause();
    }

    private static int defaultNum() {
        return DEFAULT_NUM;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CPage)) return false;
        CPage other = (CPage) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getHeight() != other.getHeight()) return false;
        if (this.getWidth() != other.getWidth()) return false;
        if (this.getNum() != other.getNum()) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CPage;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getHeight();
        result = result * PRIME + this.getWidth();
        result = result * PRIME + this.getNum();
        return result;
    }

    public String toString() {
        return "CPage(height=" + this.getHeight() + ", width=" + this.getWidth() + ", num=" + this.getNum() + ")";
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getNum() {
        return this.num;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public static class CPageBuilder {
        private int height;
        private int width;
        private int num$value;
        private boolean num$set;

        public CPageBuilder height(int height) {
            this.height = height;
            return this;
        }

        public CPageBuilder width(int width) {
            this.width = width;
            return this;
        }

        public CPageBuilder num(int num) {
            this.num$value = num;
            this.num$set = true;
            return this;
        }

        /**
         * Only num has a default; height and width left unset build a page of 0 by 0.
         */
        public CPage build() {
            int num$value = this.num$value;
            if (!this.num$set)
                num$value = CPage.defaultNum();
            return new CPage(height, width, num$value);
        }

        public String toString() {
            return "CPage.CPageBuilder(height=" + this.height + ", width=" + this.width + ", num$value=" + this.num$value + ")";
        }
    }
}
