/*
 * Serves tier data under /api/tier-data, passing each call to the tier-data service and mapping
 * its result to a status. Create returns 201 with a Location for the stored record. PUT and PATCH
 * take the record's id from the path, overwriting any id in the body. Lookups and partial updates
 * return an Optional that ResponseUtil turns into 200 or 404. The list handler returns one page,
 * with paging in headers.
 */
package com.quavetro.jbd.web.rest;

import com.quavetro.jbd.service.TierDataService;
import com.quavetro.jbd.service.dto.TierDataDTO;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import tech.jhipster.web.util.PaginationUtil;
import tech.jhipster.web.util.ResponseUtil;

/**
 * REST controller for managing {@link com.quavetro.jbd.domain.TierData}.
 */
@RestController
@RequestMapping("/api")
public class TierDataResource {

    private final TierDataService tierDataService;

    public TierDataResource(TierDataService tierDataService) {
        this.tierDataService = tierDataService;
    }

    /**
     * {@code POST  /tier-data} : Create a new tierData.
     */
    @PostMapping("/tier-data")
    public ResponseEntity<TierDataDTO> createTierData(@RequestBody TierDataDTO tierDataDTO) throws URISyntaxException {
        TierDataDTO result = tierDataService.save(tierDataDTO);
        // The id in the Location is the stored one from the result, so id 9 gives
        // /api/tier-data/9.
        return ResponseEntity.created(new URI("/api/tier-data/" + result.getId())).body(result);
    }

    /**
     * {@code PUT  /tier-data/:id} : Updates the tierData with this id.
     */
    @PutMapping("/tier-data/{id}")
    public ResponseEntity<TierDataDTO> updateTierData(@PathVariable Long id, @RequestBody TierDataDTO tierDataDTO) {
        // Copying the path id into the DTO makes the service's save write the row named in the
        // URL, whatever id the body held.
        tierDataDTO.setId(id);
        return ResponseEntity.ok(tierDataService.update(tierDataDTO));
    }

    /**
     * {@code PATCH  /tier-data/:id} : Partial updates the given fields of the tierData with this id; 404 when there is none.
     */
    @PatchMapping(value = "/tier-data/{id}", consumes = { "application/json", "application/merge-patch+json" })
    public ResponseEntity<TierDataDTO> partialUpdateTierData(@PathVariable Long id, @RequestBody TierDataDTO tierDataDTO) {
        // The service's partialUpdate calls findById with this id, so it has to be set from the
        // path before the call.
        tierDataDTO.setId(id);
        return ResponseUtil.wrapOrNotFound(tierDataService.partialUpdate(tierDataDTO));
    }

    /**
     * {@code GET  /tier-data} : get a page of the tierData, with its total and links in the headers.
     */
    @GetMapping("/tier-data")
    public ResponseEntity<List<TierDataDTO>> getAllTierData(Pageable pageable) {
        // Spring Data's web support binds the request's page, size and sort parameters into the
        // Pageable.
        Page<TierDataDTO> page = tierDataService.findAll(pageable);
        // The headers derive from the current request URL and the page's totals, keeping other
        // query parameters in the links.
        HttpHeaders headers = PaginationUtil.generatePaginationHttpHeaders(ServletUriComponentsBuilder.fromCurrentRequest(), page);
        // Only the mapped records of the page go in the body.
        return ResponseEntity.ok().headers(headers).body(page.getContent());
    }

    /**
     * {@code GET  /tier-data/:id} : get the tierData with this id; 404 when there is none.
     */
    @GetMapping("/tier-data/{id}")
    public ResponseEntity<TierDataDTO> getTierData(@PathVariable Long id) {
        return ResponseUtil.wrapOrNotFound(tierDataService.findOne(id));
    }

    /**
     * {@code DELETE  /tier-data/:id} : delete the tierData with this id.
     */
    @DeleteMapping("/tier-data/{id}")
    public ResponseEntity<Void> deleteTierData(@PathVariable Long id) {
        tierDataService.delete(id);
        // A 204 with no body is returned once delete completes; an exception from the service
        // propagates instead.
        return ResponseEntity.noContent().build();
    }
}
