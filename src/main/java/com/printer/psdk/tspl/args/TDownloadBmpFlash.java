/*
 * Turns the bytes of an image file into a TSPL DOWNLOAD clause that lists every byte as a decimal
 * number. It reads the pixel-data offset and the width from header fields, then, unless bytes 54
 * to 56 are all 255, inverts each pixel byte and clears whatever lies past the width in each
 * 4-byte-aligned row.
 */
package com.printer.psdk.tspl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.TSPLCommand;

import base.BaseArg;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor
public class TDownloadBmpFlash extends BaseArg<TDownloadBmpFlash> {

    private int index;
    private byte[] data;

    @Override
    public CommandClause clause() {
        // compatible is false only when data has at least 57 bytes and bytes 54, 55 and 56 are
        // each 255; then pixel bytes are copied unchanged.
        boolean compatible = (data.length >= 57 && unsigned(data[54]) == 255 && unsigned(data[55]) == 255 && unsigned(data[56]) == 255) ? false : true;
        int length = data.length;

        long temporary;
        long offset = 0L;  // 像素阵列数据偏移地址
        long rows = 0L; // 图片宽度（像素）
        long columnsCheck = 0L; // 每行字节数（4 字节对齐）
        long columns = 0L;  // 每行有效字节数

        // Each field is four bytes, least significant first, so data must hold at least 26 bytes.
        offset = unsigned(data[3 + 10]) * 256L * 256L * 256L + unsigned(data[2 + 10]) * 256L * 256L + unsigned(data[1 + 10]) * 256L + unsigned(data[0 + 10]);
        rows = unsigned(data[3 + 18]) * 256L * 256L * 256L + unsigned(data[2 + 18]) * 256L * 256L + unsigned(data[1 + 18]) * 256L + unsigned(data[0 + 18]);
        temporary = unsigned(data[3 + 22]) * 256L * 256L * 256L + unsigned(data[2 + 22]) * 256L * 256L + unsigned(data[1 + 22]) * 256L + unsigned(data[0 + 22]);
        columnsCheck = rows;

        // Example: a width of 20 gives columnsCheck = 1 * 4 = 4 bytes per stored row and columns =
        // 3 bytes that hold pixels.
        columnsCheck = columnsCheck % 32 != 0 ? columnsCheck / 32 + 1 : columnsCheck / 32;
        columnsCheck = columnsCheck * 4;
        columns = rows;
        columns = columns % 8 != 0 ? columns / 8 + 1 : columns / 8;

        int index = 0;
        StringBuilder content = new StringBuilder();
        while (index < length) {
            if (index > 0)
                content.append(",");
            // Header bytes before offset are always copied as they are.
            if (index < offset) {
                content.append(unsignedString(data[index]));
            } else {
                if (compatible == false) {
                    content.append(unsignedString(data[index]));
                } else {
                    if ((rows % 8 == 0)) {
                        if ((index - offset) % columnsCheck < columns)
                            content.append(unsignedString(~data[index]));
                        else
                            content.append(unsignedString(0));
                    } else {
                        // With width 20, row positions 0 and 1 are inverted, position 2 is
                        // inverted and masked with 0xff << 4 = 0xF0 to keep its 4 real pixels, and
                        // position 3 becomes 0.
                        if (((index - offset) % columnsCheck) < (columns - 1))
                            content.append(unsignedString(~data[index]));
                        else if (((index - offset) % columnsCheck) == (columns - 1))
                            content.append(unsignedString(~data[index] & (0xff << (byte) (8 - rows % 8)) & 0xff));
                        else
                            content.append(unsignedString(0));
                    }
                }
            }
            index++;
        }

        return TSPLCommand.with(header())
                .append("165")
                .append("90")
                .append(this.index)
                .append(length % 256)
                .append((length >> 8) % 256)
                .append((length >> 16) % 256)
                .append((length >> 24) % 256)
                .append(content.toString())
                .append("0")
                .clause();
    }

    private int unsigned(int value) {
        return value < 0 ? value + 256 : value;
    }

    private String unsignedString(int value) {
        return String.valueOf(unsigned(value));
    }

    @Override
    public String header() {
        return "DOWNLOAD";
    }
}
