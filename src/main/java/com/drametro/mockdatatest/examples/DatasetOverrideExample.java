/*
 * Builds two configurations that change the default datasets: one replaces the male first names in
 * memory, the other loads female first names and neighborhoods from files. Each replacement keeps
 * every other default dataset, because the config builder starts from a copy of the default
 * registry.
 */
package com.drametro.mockdatatest.examples;

import com.drametro.mockdatatest.MockData;
import com.drametro.mockdatatest.config.MockDataConfig;
import com.drametro.mockdatatest.datasets.DatasetKey;

import java.nio.file.Path;
import java.util.List;

public final class DatasetOverrideExample {

    private DatasetOverrideExample() {
    }

    public static void main(String[] args) {
        MockDataConfig config = MockDataConfig.construtor()
                .substituirConjunto(DatasetKey.FIRST_NAME_MALE, List.of("Caio", "Bruno", "Henrique"))
                .construir();

        MockData mockData = MockData.builder().configuracao(config).construir();
        System.out.println("Nome com override em memoria: " + mockData.nome().masculino().gerar());

        // These are relative paths, so they resolve against the working directory; each file is
        // read when carregarConjuntoDoArquivo is called, before construir.
        Path customNames = Path.of("datasets/custom-names.json");
        Path customNeighborhoods = Path.of("datasets/custom-neighborhoods.csv");

        MockDataConfig configFromFiles = MockDataConfig.construtor()
                .carregarConjuntoDoArquivo(DatasetKey.FIRST_NAME_FEMALE, customNames)
                .carregarConjuntoDoArquivo(DatasetKey.NEIGHBORHOODS, customNeighborhoods)
                .construir();

        MockData fileBasedMockData = MockData.builder().config(configFromFiles).build();
        System.out.println("Nome feminino via JSON: " + fileBasedMockData.name().female().gerar());
        System.out.println("Bairro via CSV: " + fileBasedMockData.addressDetails().bairro());
    }
}
