// Stand-in for the host's store parameter.
package com.jh.getparameter;

public class GetParameterResponseDTO {
    private final String storeId;

    public GetParameterResponseDTO(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }
}
