/*
 * Serves tiers under /api/tiers by handing each request to the tier service and wrapping its
 * result. Create answers 201 with a Location built from the stored id. PUT and PATCH force the
 * body's id to the path's before the service runs. Single lookups and partial updates return an
 * Optional, which ResponseUtil maps to 200 with the tier or a 404. The list handler returns one
 * page with its paging in headers.
 */
package com.quavetro.jbd.web.rest;

import com.quavetro.jbd.service.TierService;
import com.quavetro.jbd.service.dto.TierDTO;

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
 * REST controller for managing {@link com.quavetro.jbd.domain.Tier}.
 */
@RestController
@RequestMapping("/api")
public class TierResource {

    private final TierService tierService;

    public TierResource(TierService tierService) {
        this.tierService = tierService;
    }

    /**
     * {@code POST  /tiers} : Create a new tier.
     */
    @PostMapping("/tiers")
    public ResponseEntity<TierDTO> createTier(@RequestBody TierDTO tierDTO) throws URISyntaxException {
        TierDTO result = tierService.save(tierDTO);
        // The Location uses the saved tier's id, so id 2 gives /api/tiers/2, and the body is the
        // tier as stored.
        return ResponseEntity.created(new URI("/api/tiers/" + result.getId())).body(result);
    }

    /**
     * {@code PUT  /tiers/:id} : Updates the tier with this id.
     */
    @PutMapping("/tiers/{id}")
    public ResponseEntity<TierDTO> updateTier(@PathVariable Long id, @RequestBody TierDTO tierDTO) {
        // Because the path id overwrites the body's id, the URL alone decides which tier the full
        // update rewrites.
        tierDTO.setId(id);
        return ResponseEntity.ok(tierService.update(tierDTO));
    }

    /**
     * {@code PATCH  /tiers/:id} : Partial updates the given fields of the tier with this id; 404 when there is none.
     */
    @PatchMapping(value = "/tiers/{id}", consumes = { "application/json", "application/merge-patch+json" })
    public ResponseEntity<TierDTO> partialUpdateTier(@PathVariable Long id, @RequestBody TierDTO tierDTO) {
        // The tier service finds the stored tier by this id before merging and relinking its
        // rooms, so the id must be set first.
        tierDTO.setId(id);
        return ResponseUtil.wrapOrNotFound(tierService.partialUpdate(tierDTO));
    }

    /**
     * {@code GET  /tiers} : get a page of the tiers, with its total and links in the headers.
     */
    @GetMapping("/tiers")
    public ResponseEntity<List<TierDTO>> getAllTiers(Pageable pageable) {
        // The page, size and sort query parameters become the Pageable through Spring Data's web
        // support.
        Page<TierDTO> page = tierService.findAll(pageable);
        // The paging headers start from the current request URL, so the links keep the caller's
        // other query parameters.
        HttpHeaders headers = PaginationUtil.generatePaginationHttpHeaders(ServletUriComponentsBuilder.fromCurrentRequest(), page);
        // The body is just the page's tiers, without any paging data.
        return ResponseEntity.ok().headers(headers).body(page.getContent());
    }

    /**
     * {@code GET  /tiers/:id} : get the tier with this id; 404 when there is none.
     */
    @GetMapping("/tiers/{id}")
    public ResponseEntity<TierDTO> getTier(@PathVariable Long id) {
        return ResponseUtil.wrapOrNotFound(tierService.findOne(id));
    }

    /**
     * {@code DELETE  /tiers/:id} : delete the tier with this id.
     */
    @DeleteMapping("/tiers/{id}")
    public ResponseEntity<Void> deleteTier(@PathVariable Long id) {
        tierService.delete(id);
        // Replies 204 with an empty body once the service's delete returns without an exception.
        return ResponseEntity.noContent().build();
    }
}
