package com.drametro.mockdatatest.datasets;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Le conjuntos de dados de arquivos: um arquivo {@code .json} traz um array de textos; os demais,
 * como {@code .csv}, trazem valores separados por virgulas ou quebras de linha.
 */
public final class DatasetLoader {

    private DatasetLoader() {
    }

    /**
     * Carrega os valores do arquivo informado.
     *
     * @param path arquivo com os valores
     * @return lista de valores lidos
     * @throws UncheckedIOException quando o arquivo nao pode ser lido
     */
    public static List<String> load(Path path) {
        try {
            if (path.toString().toLowerCase().endsWith(".json")) {
                return new ObjectMapper().readValue(path.toFile(), new TypeReference<List<String>>() { });
            }
            List<String> values = new ArrayList<>();
            // Valores vazios entre separadores sao ignorados e os demais perdem espacos nas pontas.
            for (String value : Files.readString(path).split("[,\\r\\n]")) {
                if (!value.isBlank()) {
                    values.add(value.trim());
                }
            }
            return values;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read dataset file: " + path, e);
        }
    }
}
