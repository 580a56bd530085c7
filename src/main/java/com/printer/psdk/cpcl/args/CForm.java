package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.args.common.OnlyTextHeaderArg;

import lombok.Builder;

/**
 * CPCL FORM: form feed to the top of the next label.
 */
public class CForm extends OnlyTextHeaderArg<CForm> {
    @Builder
    public CForm() {
    }

    @Override
    public String header() {
        return "FORM";
    }
}
