/*
 * Contract to load an option detail by option code, and to produce a refreshed detail from an
 * existing one.
 */
package app.warrant.detail;

import lb.quote.gateway.OptionDetailResponseOuterClass;

public interface OptionDetailProvider {
    OptionDetailResponseOuterClass.OptionDetailResponse loadOptionDetail(String opCode);
    OptionDetailResponseOuterClass.OptionDetailResponse refreshOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse detail);
}
