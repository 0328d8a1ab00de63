// Stand-in for the host's authorisation code answer.
package com.jh.getcode;

public class GetCodeResponseDTO {
    private final String code;

    public GetCodeResponseDTO(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
