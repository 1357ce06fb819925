/*
 * Builds a three-part phrase by picking one adjective, one category and one complement from fixed
 * lists and joining them with single spaces.
 */
package com.drametro.mockdatatest.generators.text;

import com.drametro.mockdatatest.core.MockGenerationContext;
import com.drametro.mockdatatest.core.MockGenerator;

import java.util.List;

/**
 * Generates concise product descriptions by combining adjective, product type and attribute.
 */
public final class ProductDescriptionGenerator implements MockGenerator<String> {

    private static final List<String> ADJETIVOS = List.of("Completo", "Compacto", "Ergonomico", "Sustentavel", "Profissional", "Nacional");
    private static final List<String> CATEGORIAS = List.of("notebook", "cadeira gamer", "cafeteira", "mochila", "smartphone", "fritadeira eletrica");
    private static final List<String> COMPLEMENTOS = List.of("com 2 anos de garantia", "ideal para home office", "edicao limitada", "com entrega expressa");

    @Override
    public String gerar(final MockGenerationContext context) {
        // Each part uses nextInt(size) on the context's random source, giving an index from zero
        // to size minus one. For example, indices 1, 3 and 0 yield "Compacto mochila com 2 anos de
        // garantia", and 6 × 6 × 4 lists give 144 combinations.
        return ADJETIVOS.get(context.aleatorio().nextInt(ADJETIVOS.size())) + " "
                + CATEGORIAS.get(context.aleatorio().nextInt(CATEGORIAS.size())) + " "
                + COMPLEMENTOS.get(context.aleatorio().nextInt(COMPLEMENTOS.size()));
    }
}
